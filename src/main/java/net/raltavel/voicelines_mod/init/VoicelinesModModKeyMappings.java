/*
 * Declares one client key mapping and acts each time that key goes from released to pressed. On
 * that change it sends an OpenVoicelinesMenuMessage to the server and runs its pressAction locally
 * for the client player. registerKeyMappings makes the mapping known on the mod bus.
 * KeyEventListener, on the default bus, calls m_90859_ on the mapping each client tick while no
 * screen is open.
 */
package net.raltavel.voicelines_mod.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.raltavel.voicelines_mod.VoicelinesModMod;
import net.raltavel.voicelines_mod.network.OpenVoicelinesMenuMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VoicelinesModModKeyMappings {
	public static final KeyMapping OPEN_VOICELINES_MENU = new KeyMapping("key.voicelines_mod.open_voicelines_menu", 90, "key.categories.ui") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Edge check against the previous state: calls with true, true, false fire only on the
			// first true, so holding the key sends one message.
			if (isDownOld != isDown && isDown) {
				VoicelinesModMod.PACKET_HANDLER.sendToServer(new OpenVoicelinesMenuMessage(0, 0));
				OpenVoicelinesMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(OPEN_VOICELINES_MENU);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Runs only when no screen is open.
			if (Minecraft.m_91087_().f_91080_ == null) {
				OPEN_VOICELINES_MENU.m_90859_();
			}
		}
	}
}
