/*
 * Runs the mod end to end through ModLoader at block 12, 64, -30. It presses and releases the key
 * mapping stored under code 90 around one client tick, then prints which screen opened and renders
 * it once. Next it clicks each button named on the command line. Finally it sends key 256 and
 * prints what the client screen and the server menu hold.
 */
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraftforge.fml.javafmlmod.ModLoader;

public class VoicelinesExample {
	public static void main(String[] args) throws Exception {
		var minecraft = ModLoader.start(new BlockPos(12, 64, -30));
		var key = minecraft.keyMappings.get(90);
		key.m_7249_(true);
		minecraft.tick();
		key.m_7249_(false);
		var screen = minecraft.f_91080_;
		System.out.println("Z: " + screen.getClass().getSimpleName() + " opened");
		screen.m_88315_(new GuiGraphics(), 0, 0, 0);
		for (String name : args) {
			System.out.println("click " + name);
			// A button matches when its message text ends with "button_" plus the argument, so an
			// argument hi picks a message ending in button_hi. Only the first match is pressed,
			// and a line is printed when none matches.
			screen.f_169369_.stream().map(Button.class::cast).filter(button -> button.m_6035_().getString().endsWith("button_" + name)).findFirst().ifPresentOrElse(Button::m_5691_, () -> System.out.println("no button " + name));
		}
		screen.m_7933_(256, 0, 0);
		System.out.println("Escape: screen " + minecraft.f_91080_ + ", server menu " + minecraft.f_91074_.serverPlayer.f_36096_);
	}
}
