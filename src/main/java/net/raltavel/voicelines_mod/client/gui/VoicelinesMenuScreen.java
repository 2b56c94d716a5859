/*
 * Draws a fixed 150 by 166 panel with a textured background, a title label and fifteen buttons,
 * and turns each button press into a numbered action. A press sends a VoicelinesMenuButtonMessage
 * to the server with the button id and the position taken from the menu. It also runs
 * VoicelinesMenuButtonMessage.handleButtonAction locally with the same values, so both sides get
 * the same id. The world, position and player are copied from the VoicelinesMenuMenu once, in the
 * constructor, and every handler reads those copies. Buttons exist only after m_7856_ has run,
 * because it builds them from the panel origin.
 */
package net.raltavel.voicelines_mod.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.raltavel.voicelines_mod.VoicelinesModMod;
import net.raltavel.voicelines_mod.init.VoicelinesModModScreens;
import net.raltavel.voicelines_mod.network.VoicelinesMenuButtonMessage;
import net.raltavel.voicelines_mod.world.inventory.VoicelinesMenuMenu;

/**
 * Implements ScreenAccessor so code that holds this screen through that interface can push element
 * state into it by element type and name.
 */
public class VoicelinesMenuScreen extends AbstractContainerScreen<VoicelinesMenuMenu> implements VoicelinesModModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position copied from the menu; every button handler passes it unchanged, both in the server
	 * message and in the local action call.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Kept as fields so each button stays reachable after m_7856_ adds it; they are reassigned
	 * every time m_7856_ runs again.
	 */
	private Button button_voiceline1;
	private Button button_wave;
	private Button button_scream;
	private Button button_angry;
	private Button button_happy;
	private Button button_sad;
	private Button button_thinking;
	private Button button_confused;
	private Button button_disgust;
	private Button button_bye;
	private Button button_sob;
	private Button button_shocked;
	private Button button_evil;
	private Button button_creeper;
	private Button button_cave;

	/**
	 * Reads world, position and player out of the menu once; the handlers later use these copies,
	 * not the menu.
	 */
	public VoicelinesMenuScreen(VoicelinesMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height. The background draw uses them as both the drawn size and the
		// texture size, so the image maps 1:1. Every button offset in m_7856_ fits inside this
		// area: the furthest button ends at x 83 + 54 = 137 and y 142 + 20 = 162.
		this.f_97726_ = 150;
		this.f_97727_ = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	/**
	 * Texture in the voicelines_mod namespace, drawn by m_7286_ over the whole panel.
	 */
	private static final ResourceLocation texture = new ResourceLocation("voicelines_mod:textures/screens/voicelines_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws before the superclass pass and m_280072_ draws after it,
		// so what each one draws ends up beneath or on top of the panel and its buttons.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white and enables blending with the default function so
		// transparent texture pixels blend with what lies behind. Blending is switched off again
		// right after the draw so later rendering is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Arguments are texture, panel origin, texture offset 0,0, drawn size, then full texture
		// size; with both sizes at 150 by 166 the whole image is drawn once, unscaled, at the
		// panel origin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the menu
		if (key == 256) {
			// Returning true marks the key as handled, so the superclass never sees it; every
			// other key falls through to the default handling.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text comes from a translation key. Coordinates here are relative to the panel, so y -11
		// places the label above its top edge. Color -1 has all bits set, which is opaque white,
		// and the final false turns off the shadow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.voicelines_mod.voicelines_menu.label_voicelines"), 47, -11, -1, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs first because it sets the panel origin (f_97735_, f_97736_) that
		// every button position below is offset from.
		super.m_7856_();
		// The id passed here (0, and 1 to 14 below) is the only link between a button and its
		// action. The same number goes to the server and to the local call, so renumbering a
		// button changes its action on both sides.
		button_voiceline1 = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_voiceline1"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			// The server copy and the local call get identical arguments; removing either one
			// leaves that side without the action.
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(0, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 83, this.f_97736_ + 7, 54, 20).m_253136_();
		// Registers the button with the screen; without this call it is neither drawn nor receives
		// clicks.
		this.m_142416_(button_voiceline1);
		button_wave = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_wave"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(1, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ + 7, 18, 20).m_253136_();
		this.m_142416_(button_wave);
		button_scream = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_scream"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(2, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ + 34, 18, 20).m_253136_();
		this.m_142416_(button_scream);
		button_angry = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_angry"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(3, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ + 61, 18, 20).m_253136_();
		this.m_142416_(button_angry);
		button_happy = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_happy"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(4, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ + 88, 18, 20).m_253136_();
		this.m_142416_(button_happy);
		button_sad = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_sad"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(5, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ + 115, 18, 20).m_253136_();
		this.m_142416_(button_sad);
		button_thinking = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_thinking"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(6, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 11, this.f_97736_ + 142, 18, 20).m_253136_();
		this.m_142416_(button_thinking);
		button_confused = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_confused"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(7, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 38, this.f_97736_ + 7, 18, 20).m_253136_();
		this.m_142416_(button_confused);
		button_disgust = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_disgust"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(8, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 38, this.f_97736_ + 34, 18, 20).m_253136_();
		this.m_142416_(button_disgust);
		button_bye = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_bye"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(9, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).m_252987_(this.f_97735_ + 38, this.f_97736_ + 61, 18, 20).m_253136_();
		this.m_142416_(button_bye);
		button_sob = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_sob"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(10, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).m_252987_(this.f_97735_ + 38, this.f_97736_ + 88, 18, 20).m_253136_();
		this.m_142416_(button_sob);
		button_shocked = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_shocked"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(11, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).m_252987_(this.f_97735_ + 38, this.f_97736_ + 115, 18, 20).m_253136_();
		this.m_142416_(button_shocked);
		button_evil = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_evil"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(12, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).m_252987_(this.f_97735_ + 38, this.f_97736_ + 142, 18, 20).m_253136_();
		this.m_142416_(button_evil);
		button_creeper = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_creeper"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(13, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).m_252987_(this.f_97735_ + 83, this.f_97736_ + 34, 54, 20).m_253136_();
		this.m_142416_(button_creeper);
		button_cave = Button.m_253074_(Component.m_237115_("gui.voicelines_mod.voicelines_menu.button_cave"), e -> {
			int x = this.x;
			int y = this.y;
			int z = this.z;
			VoicelinesModMod.PACKET_HANDLER.sendToServer(new VoicelinesMenuButtonMessage(14, x, y, z));
			VoicelinesMenuButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).m_252987_(this.f_97735_ + 83, this.f_97736_ + 61, 54, 20).m_253136_();
		this.m_142416_(button_cave);
	}
}
