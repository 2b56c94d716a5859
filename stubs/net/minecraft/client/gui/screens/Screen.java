// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;

public class Screen {
	public final List<Object> f_169369_ = new ArrayList<>();
	protected Minecraft f_96541_;
	protected Font f_96547_ = new Font();
	protected int f_96543_, f_96544_;

	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		f_169369_.clear();
		m_7856_();
	}

	protected void m_7856_() {}
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {}
	public void m_280273_(GuiGraphics guiGraphics) {}
	/**
	 * Always false; the game's screen closes itself on key 256.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }

	protected <T> T m_142416_(T widget) {
		f_169369_.add(widget);
		return widget;
	}
}
