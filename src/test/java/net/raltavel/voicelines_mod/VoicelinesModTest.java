/*
 * JUnit tests that run the mod through ModLoader at block 3, 70, -12. Each test renews the client
 * and server players, while the mod itself loads once. The tests check four things: registration;
 * that key 90 opens the menu and screen together and key 256 closes both; that each screen button
 * plays exactly its own sound on the server level at the menu position; and that language, sound
 * and texture resources match names found in the source.
 */
package net.raltavel.voicelines_mod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.raltavel.voicelines_mod.init.*;
import net.raltavel.voicelines_mod.network.VoicelinesMenuButtonMessage;
import net.raltavel.voicelines_mod.world.inventory.VoicelinesMenuMenu;
import org.junit.jupiter.api.*;

class VoicelinesModTest {
	/** Each button's sound, in the screen's order. */
	static final List<String> SOUNDS = List.of("voicelines_mod:amazed", "voicelines_mod:hii_sound", "voicelines_mod:scream_sound", "voicelines_mod:angry_sound", "voicelines_mod:happy", "voicelines_mod:cry", "voicelines_mod:thinking", "voicelines_mod:confused", "voicelines_mod:disgust", "voicelines_mod:bye", "voicelines_mod:cry", "voicelines_mod:shocked", "voicelines_mod:evil", "minecraft:entity.creeper.primed", "minecraft:ambient.cave");
	Minecraft minecraft;
	ServerPlayer server;
	KeyMapping key;

	@BeforeEach
	void start() throws Exception {
		// Later calls skip loading but replace both players and clear the screen, so menu and
		// screen state never carry over between tests.
		minecraft = ModLoader.start(new BlockPos(3, 70, -12));
		server = minecraft.f_91074_.serverPlayer;
		key = minecraft.keyMappings.get(90);
	}

	@Test
	void loadingRegistersMenuAndKey() {
		assertSame(VoicelinesModModMenus.VOICELINES_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("voicelines_mod:voicelines_menu")));
		assertSame(VoicelinesModModKeyMappings.OPEN_VOICELINES_MENU, key);
	}

	@Test
	void keyOpensMenuOnBothSidesOnceAndEscapeClosesIt() {
		key.m_7249_(true);
		var screen = minecraft.f_91080_;
		var menu = (VoicelinesMenuMenu) server.f_36096_;
		assertEquals(List.of(3, 70, -12), List.of(menu.x, menu.y, menu.z));
		// A second press while the screen is open must open neither a new menu nor a new screen,
		// and assertSame checks for the exact same objects.
		key.m_7249_(true);
		assertSame(menu, server.f_36096_);
		assertSame(screen, minecraft.f_91080_);
		key.m_7249_(false);
		// A key other than 256 returns false and leaves the screen in place.
		assertFalse(screen.m_7933_(69, 0, 0));
		assertSame(screen, minecraft.f_91080_);
		// Key 256 closes both sides: the client screen and the server's open menu both become
		// null.
		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(minecraft.f_91080_);
		assertNull(server.f_36096_);
	}

	@Test
	void eachButtonPlaysItsSoundOnceOnTheServerAtTheMenu() {
		key.m_7249_(true);
		key.m_7249_(false);
		// heard is the server level's own list, so clearing it after each click limits every entry
		// to one button's sounds.
		List<String> heard = server.m_9236_().heard, sounds = new ArrayList<>();
		for (Object button : minecraft.f_91080_.f_169369_) {
			((Button) button).m_5691_();
			// Joining with "; " turns two sounds from one click into one entry, so a button that
			// plays twice fails the comparison. Dropping the position means "voicelines_mod:cry at
			// 3, 70, -12" becomes "voicelines_mod:cry".
			sounds.add(String.join("; ", heard).replace(" at 3, 70, -12", ""));
			heard.clear();
		}
		assertEquals(SOUNDS, sounds);
		// The client level must hear nothing, because sounds are played only on the server.
		assertEquals(List.of(), minecraft.f_91074_.m_9236_().heard);
		// Button 15 lies past the last case and must add nothing.
		VoicelinesMenuButtonMessage.handleButtonAction(server, 15, 3, 70, -12);
		assertEquals(List.of(), heard);
	}

	@Test
	void resourcesHoldWhatTheCodeNames() throws Exception {
		String code = source("client/gui/VoicelinesMenuScreen") + source("init/VoicelinesModModKeyMappings"), lang = resource("lang/en_us.json"), sounds = resource("sounds.json");
		// Each match keeps its quotes, so a code string "gui.voicelines_mod.x" counts only if the
		// lang file holds "gui.voicelines_mod.x": with no space before the colon. 17 such matches
		// are needed.
		assertEquals(17, Pattern.compile("\"(gui|key)\\.voicelines_mod\\.[\\w.]+\"").matcher(code).results().filter(key -> lang.contains(key.group() + ":")).count());
		// Sound names come from register("name" calls in the sounds source. Exactly 12 are
		// expected, and with the two vanilla sounds they cover all 15 buttons, because cry is used
		// twice.
		List<String> names = Pattern.compile("register\\(\"(\\w+)\"").matcher(source("init/VoicelinesModModSounds")).results().map(name -> name.group(1)).toList();
		assertEquals(12, names.size());
		for (String name : names)
			assertTrue(sounds.contains("\"" + name + "\": {\"sounds\": [\"voicelines_mod:" + name + "\"]}") && getClass().getResource("/assets/voicelines_mod/sounds/" + name + ".ogg") != null, name);
		// The greedy (?s).* ahead of the quote keeps only the last "voicelines_mod:textures/..."
		// string in the code and turns it into a resource path. If no such string exists, the
		// whole code text is passed on as the path.
		assertNotNull(getClass().getResource(code.replaceAll("(?s).*\"voicelines_mod:(textures/[^\"]+)\".*", "/assets/voicelines_mod/$1")));
	}

	static String source(String name) throws Exception {
		// The path is relative to the working directory, so tests must run from the project root.
		return Files.readString(Path.of("src/main/java/net/raltavel/voicelines_mod/" + name + ".java"));
	}

	String resource(String path) throws Exception {
		// A missing resource gives a NullPointerException, because getResourceAsStream returns
		// null. The bytes are decoded with the platform default charset.
		return new String(getClass().getResourceAsStream("/assets/voicelines_mod/" + path).readAllBytes());
	}
}
