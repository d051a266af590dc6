// Stand-in for Forge's mod loading, part of the example host: finds the @Mod class and the @Mod.EventBusSubscriber
// classes of the mod's package, constructs the mod, registers the subscribers on their buses and posts the loading events.
package net.minecraftforge.host;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import top.theillusivec4.curios.common.event.CuriosEventHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private final String modPackage;
	private final List<Class<?>> classes = new ArrayList<>();

	public ModLoader(String modPackage) {
		this.modPackage = modPackage;
	}

	public IEventBus modBus() {
		return FMLJavaModLoadingContext.get().getModEventBus();
	}

	/** Construction, subscribers, registries, capabilities and common setup, as Forge runs them. */
	public void load() throws ReflectiveOperationException, IOException {
		scan();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class in " + modPackage));
		modClass.getConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			// The modid is ignored, so every subscriber in the package is registered, whereas
			// Forge registers only those of the mod being loaded.
			if (sub == null || !Arrays.asList(sub.value()).contains(FMLEnvironment.dist))
				continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus() : MinecraftForge.EVENT_BUS).register(c);
		}
		postWork(new FMLConstructModEvent());
		bootstrap();
		ForgeMod.registerOn(modBus());
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			modBus().post(new RegisterEvent(registry));
		modBus().post(new RegisterCapabilitiesEvent());
		EntityAttributeCreationEvent attributes = new EntityAttributeCreationEvent();
		modBus().post(attributes);
		attributes.getAttributes().forEach(DefaultAttributes::put);
		EntityAttributeModificationEvent modification = new EntityAttributeModificationEvent(DefaultAttributes.types());
		modBus().post(modification);
		modification.getAdded().forEach(DefaultAttributes::add);
		MinecraftForge.EVENT_BUS.register(new CuriosEventHandler());
		postWork(new FMLCommonSetupEvent());
		if (FMLEnvironment.dist == Dist.CLIENT)
			loadClient();
		postWork(new InterModEnqueueEvent());
	}

	/** The client's part: key mappings, particle providers, client setup, model layers, entity and player renderers, tabs. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void loadClient() {
		Minecraft minecraft = Minecraft.m_91087_();
		modBus().post(new RegisterKeyMappingsEvent());
		RegisterParticleProvidersEvent particles = new RegisterParticleProvidersEvent();
		modBus().post(particles);
		particles.getSpriteSets().forEach((type, registration) -> minecraft.f_91061_.m_107378_((ParticleType) type, (ParticleEngine.SpriteParticleRegistration) registration));
		postWork(new FMLClientSetupEvent());
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus().post(layers);
		layers.getLayerDefinitions().forEach((location, definition) -> minecraft.m_167973_().register(location, definition.get()));
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus().post(renderers);
		Map<EntityType<?>, EntityRenderer<?>> made = new LinkedHashMap<>();
		renderers.getEntityRenderers().forEach((type, provider) -> {
			try {
				EntityRenderer renderer = provider.m_174009_(minecraft.rendererContext());
				minecraft.m_91290_().register((EntityType) type, renderer);
				made.put(type, renderer);
			} catch (RuntimeException e) {
				System.err.println("[ModLoader] renderer of " + type + " failed: " + e);
			}
		});
		minecraft.m_91290_().getSkinMap().put("default", new PlayerRenderer(minecraft.rendererContext(), false));
		minecraft.m_91290_().getSkinMap().put("slim", new PlayerRenderer(minecraft.rendererContext(), true));
		modBus().post(new EntityRenderersEvent.AddLayers(made, minecraft.m_91290_().getSkinMap(), minecraft.m_167973_()));
		// the creative screen builds each tab's items; a tab naming a missing item fails here
		for (CreativeModeTab tab : BuiltInRegistries.f_279662_)
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
	}

	/** The game's own entries (vanilla blocks, items, entity types, effects, particles) register as their classes load. */
	private void bootstrap() throws ClassNotFoundException {
		for (String name : new String[] {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType", "net.minecraft.world.effect.MobEffects", "net.minecraft.core.particles.ParticleTypes"})
			Class.forName(name, true, getClass().getClassLoader());
	}

	private void postWork(ParallelDispatchEvent event) {
		modBus().post(event);
		event.runEnqueuedWork();
	}

	private void scan() throws IOException {
		String path = modPackage.replace('.', '/');
		List<String> names = new ArrayList<>();
		Enumeration<URL> roots = getClass().getClassLoader().getResources(path);
		while (roots.hasMoreElements()) {
			URL url = roots.nextElement();
			if (url.getProtocol().equals("jar")) {
				Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
				while (entries.hasMoreElements()) {
					String name = entries.nextElement().getName();
					if (name.startsWith(path) && name.endsWith(".class"))
						names.add(name);
				}
			} else {
				Path root;
				try {
					root = Paths.get(url.toURI());
				} catch (URISyntaxException e) {
					throw new IOException(e);
				}
				Path base = root.getParent();
				for (int i = 1; i < path.split("/").length; i++)
					base = base.getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
						names.add(base.relativize(file).toString().replace('\\', '/'));
				}
			}
		}
		names.sort(null);
		for (String name : names) {
			String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
			try {
				classes.add(Class.forName(className, false, getClass().getClassLoader()));
			} catch (ClassNotFoundException | LinkageError e) {
				System.err.println("[ModLoader] skipped " + className + ": " + e);
			}
		}
	}
}
