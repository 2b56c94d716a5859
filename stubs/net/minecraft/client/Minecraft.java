// Stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Map<Integer, KeyMapping> keyMappings = new HashMap<>();

	public static Minecraft m_91087_() { return instance; }

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 427, 240);
	}

	/**
	 * Posts one tick event, where Forge posts start and end ones.
	 */
	public void tick() { MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent()); }
}
