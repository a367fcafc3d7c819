// Stand-in for Forge's mod loader (FML): constructs a @Mod, registers its event subscribers for its side and fires the load events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.locale.Language;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static Class<?> loaded;

    /** Loads the mod once per run as a client; later calls with the same class do nothing. */
    public static synchronized void load(Class<?> modClass) {
        load(modClass, Dist.CLIENT);
    }

    /** Loads the mod once per run on the given side; only a client gets the renderer events. */
    public static synchronized void load(Class<?> modClass, Dist dist) {
        if (loaded == modClass) {
            return;
        }
        if (loaded != null) {
            throw new IllegalStateException("The stand-in loads one mod per run, already " + loaded.getName());
        }
        loaded = modClass;
        IEventBus modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        Language.load(modClass.getAnnotation(Mod.class).value());
        try {
            modClass.getDeclaredConstructor().newInstance();
            for (Class<?> type : classesBeside(modClass)) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load " + modClass.getName(), e);
        }
        // Each event is posted once. FML fires RegisterEvent once per registry and also posts
        // setup events such as FMLCommonSetupEvent.
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        if (dist == Dist.CLIENT) {
            ClientSide.load(modBus);
        }
    }

    /** Kept apart so that a dedicated server, which lacks the client's classes, never loads them. */
    private static final class ClientSide {
        static void load(IEventBus modBus) {
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
        }
    }

    /** Every class in the mod class's package and below, from its classes folder. */
    private static List<Class<?>> classesBeside(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path folder = root.resolve(modClass.getPackageName().replace('.', '/'));
        List<String> names;
        try (Stream<Path> files = Files.walk(folder)) {
            names = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(java.io.File.separatorChar, '.')).toList();
        }
        List<Class<?>> classes = new java.util.ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name, false, modClass.getClassLoader()));
            } catch (NoClassDefFoundError e) {
                // A class built on parts this side lacks, such as a renderer on a dedicated server.
            }
        }
        return classes;
    }
}
