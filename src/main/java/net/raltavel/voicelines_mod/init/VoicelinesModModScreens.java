/*
 * Binds the mod's VOICELINES_MENU menu type to VoicelinesMenuScreen during client setup, so
 * opening that menu builds this screen. Also declares ScreenAccessor for screens that take element
 * updates by type and name.
 */
package net.raltavel.voicelines_mod.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.raltavel.voicelines_mod.client.gui.VoicelinesMenuScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VoicelinesModModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves the binding onto the main thread, because setup events may run in
		// parallel with other mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(VoicelinesModModMenus.VOICELINES_MENU.get(), (menu, inventory, title) -> new VoicelinesMenuScreen(menu, inventory, title));
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
