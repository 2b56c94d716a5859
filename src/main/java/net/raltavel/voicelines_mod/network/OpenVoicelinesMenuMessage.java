/*
 * A client-to-server request to open the voicelines menu. Two ints are written and read back in
 * the same order, and on the server the handler queues pressAction on the game thread. Only type 0
 * from a server player acts: it opens the menu at the player's block position, and that position
 * travels to the client as extra data for VoicelinesMenuMenu.
 */
package net.raltavel.voicelines_mod.network;

import io.netty.buffer.Unpooled;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.*;
import net.raltavel.voicelines_mod.world.inventory.VoicelinesMenuMenu;

public record OpenVoicelinesMenuMessage(int type, int pressedms) {
	public OpenVoicelinesMenuMessage(FriendlyByteBuf buffer) {
		// Reads must follow the write order in buffer: type first, then pressedms.
		this(buffer.readInt(), buffer.readInt());
	}

	public static void buffer(OpenVoicelinesMenuMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(OpenVoicelinesMenuMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is the server player that sent the packet. Work is queued rather than run
		// here, so the player and the menu are touched on the game thread.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any other type is ignored, and so is a sender that is not a server player; a null sender
		// fails the instanceof test.
		if (type == 0 && entity instanceof ServerPlayer player) {
			BlockPos pos = player.m_20183_();
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("VoicelinesMenu");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The position goes into a fresh buffer, so the server-side menu decodes the
					// same extra data format as the client-side one.
					return new VoicelinesMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
	}
}
