// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>();
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new IForgeRegistry<>();

	static {
		// Just two of the game's vanilla sounds.
		for (String id : new String[] {"entity.creeper.primed", "ambient.cave"})
			SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}
