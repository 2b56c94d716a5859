// Stand-in.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		// Opens both sides directly with id 1; Forge sends a packet.
		var menu = player.f_36096_ = provider.m_7208_(1, player.m_150109_(), player);
		Minecraft minecraft = Minecraft.m_91087_();
		var inventory = minecraft.f_91074_.m_150109_();
		minecraft.m_91152_(MenuScreens.SCREENS.get(menu.menuType).create(menu.menuType.factory().create(1, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), inventory, provider.m_5446_()));
	}
}
