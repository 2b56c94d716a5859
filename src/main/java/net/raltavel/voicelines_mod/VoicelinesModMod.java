/*
 * Mod entry point. The constructor hooks the sound and menu deferred registers onto the mod event
 * bus, so their entries are created when registration events fire on that bus. It then registers
 * the two network messages on one shared channel.
 */
package net.raltavel.voicelines_mod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.raltavel.voicelines_mod.init.*;
import net.raltavel.voicelines_mod.network.*;

@Mod("voicelines_mod")
public class VoicelinesModMod {
	/**
	 * Client and server must both report protocol version "1", and either side refuses any other
	 * version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("voicelines_mod", "voicelines_mod"), () -> "1", "1"::equals, "1"::equals);

	public VoicelinesModMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		VoicelinesModModSounds.REGISTRY.register(bus);
		VoicelinesModModMenus.REGISTRY.register(bus);
		// Indexes 0 and 1 must be the same on client and server. Each message is written by its
		// buffer method, read back through its buffer constructor, and acted on by its handler.
		PACKET_HANDLER.registerMessage(0, OpenVoicelinesMenuMessage.class, OpenVoicelinesMenuMessage::buffer, OpenVoicelinesMenuMessage::new, OpenVoicelinesMenuMessage::handler);
		PACKET_HANDLER.registerMessage(1, VoicelinesMenuButtonMessage.class, VoicelinesMenuButtonMessage::buffer, VoicelinesMenuButtonMessage::new, VoicelinesMenuButtonMessage::handler);
	}
}
