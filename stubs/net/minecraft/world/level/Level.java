// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class Level {
	public final boolean f_46443_;
	public final List<String> heard = new ArrayList<>();

	public Level(boolean isClientSide) { f_46443_ = isClientSide; }

	public void m_5594_(Player player, BlockPos pos, SoundEvent event, SoundSource source, float volume, float pitch) {
		if (player != null || !f_46443_) {
			String sound = event.m_11660_() + " at " + pos;
			// Listed here; the game sends it to nearby players.
			heard.add(sound);
			System.out.println("heard " + sound);
		}
	}
}
