/*
 * Carries a menu button press from client to server as four ints: the button number and a block
 * position. On the server it plays the sound chosen for that number at that position. The handler
 * queues the work so that the level is touched on the game thread.
 */
package net.raltavel.voicelines_mod.network;

import static net.raltavel.voicelines_mod.init.VoicelinesModModSounds.*;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public record VoicelinesMenuButtonMessage(int buttonID, int x, int y, int z) {
	public VoicelinesMenuButtonMessage(FriendlyByteBuf buffer) {
		// The read order mirrors buffer: buttonID, x, y, z.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public static void buffer(VoicelinesMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(VoicelinesMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/** With no source player, all players near hear the server's sound. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Buttons 5 and 10 both map to CRY. Buttons 13 and 14 look up vanilla sounds by id, so
		// "entity.creeper.primed" with no namespace resolves to minecraft:entity.creeper.primed.
		SoundEvent sound = switch (buttonID) {
			case 0 -> AMAZED.get();
			case 1 -> HII_SOUND.get();
			case 2 -> SCREAM_SOUND.get();
			case 3 -> ANGRY_SOUND.get();
			case 4 -> HAPPY.get();
			case 5, 10 -> CRY.get();
			case 6 -> THINKING.get();
			case 7 -> CONFUSED.get();
			case 8 -> DISGUST.get();
			case 9 -> BYE.get();
			case 11 -> SHOCKED.get();
			case 12 -> EVIL.get();
			case 13 -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed"));
			case 14 -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave"));
			// Any other number, such as 15 or a negative one, gives null and plays nothing.
			default -> null;
		};
		// This check also covers a registry lookup that finds nothing. The sound comes from the
		// sender's level in the PLAYERS category at volume 1 and pitch 1.
		if (sound != null)
			entity.m_9236_().m_5594_(null, new BlockPos(x, y, z), sound, SoundSource.PLAYERS, 1, 1);
	}
}
