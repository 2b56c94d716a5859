// Stand-in: loads the mod on the classpath once; start gives the client, paired with a server player.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	public static Minecraft start(BlockPos pos) throws Exception {
		var minecraft = Minecraft.m_91087_();
		minecraft.f_91074_ = new LocalPlayer(new Level(true), new ServerPlayer(new Level(false), pos));
		minecraft.f_91080_ = null;
		// Loads once per JVM; later calls only reset player and screen.
		if (FMLJavaModLoadingContext.modEventBus != null)
			return minecraft;
		var loader = ModLoader.class.getClassLoader();
		Path modsToml = Path.of(loader.getResource("META-INF/mods.toml").toURI()), root = modsToml.getParent().getParent();
		String modId = Files.readString(modsToml).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
		List<Class<?>> classes = new ArrayList<>();
		Class<?> modClass = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
				var type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader);
				classes.add(type);
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
					modClass = type;
			}
		}
		var modBus = FMLJavaModLoadingContext.modEventBus = new net.minecraftforge.eventbus.api.IEventBus();
		modClass.getConstructor().newInstance();
		for (Class<?> type : classes) {
			var subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Only subscribers inside the mod class's package register.
			if (subscriber != null && type.getName().startsWith(modClass.getPackageName() + "."))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new FMLClientSetupEvent());
		return minecraft;
	}
}
