/*
 * Declares the mod's single menu type, which is created when the menu registry fires. Through
 * IForgeMenuType the client builds VoicelinesMenuMenu from the extra data the server sends.
 */
package net.raltavel.voicelines_mod.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.*;
import net.raltavel.voicelines_mod.world.inventory.VoicelinesMenuMenu;

public class VoicelinesModModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "voicelines_mod");
	public static final RegistryObject<MenuType<VoicelinesMenuMenu>> VOICELINES_MENU = REGISTRY.register("voicelines_menu", () -> IForgeMenuType.create(VoicelinesMenuMenu::new));
}
