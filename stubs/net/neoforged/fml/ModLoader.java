// Stand-in for FML's mod loading.
package net.neoforged.fml;

import java.io.IOException;
import java.lang.reflect.*;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.List;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.loot.LootModifierManager;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.event.RegisterEvent;

public class ModLoader {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static IEventBus modBus;

    // loads the mod once; later calls return the same mod bus
    public static synchronized IEventBus load() {
        if (modBus != null) return modBus;
        // the vanilla content exists before any mod registers
        List.of(Blocks.AIR, Items.AIR, EntityType.PLAYER, MobEffects.POISON, CreativeModeTabs.COMBAT, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
        String modId = modId();
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        for (Class<?> type : modClasses()) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) construct(type, modId);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Registers the class whatever sides its value() lists, where FML skips subscribers
            // not meant for the running side.
            if (subscriber != null && subscriber.modid().equals(modId)) subscribe(type);
        }
        // Only these six registries get a RegisterEvent, where NeoForge fires one for every
        // registry.
        for (ResourceKey<?> registry : List.of(Registries.DATA_COMPONENT_TYPE, Registries.MOB_EFFECT, Registries.ENTITY_TYPE, Registries.ITEM,
                Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS))
            modBus.post(new RegisterEvent((ResourceKey) registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new RegisterItemModelsEvent());
        for (Identifier id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
        }
        Language.getInstance().load(modId);
        LootModifierManager.load();
        RecipeManager.load();
        return modBus;
    }

    private static String modId() {
        try (var in = ModLoader.class.getClassLoader().getResourceAsStream(MODS_TOML)) {
            // Takes only the first modId in the file, where FML loads every mod listed.
            Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes()));
            if (!matcher.find()) throw new IllegalStateException("No modId in " + MODS_TOML);
            return matcher.group(1);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // every class in the class path folder that holds the mods.toml
    private static List<Class<?>> modClasses() {
        try {
            Path root = Path.of(ModLoader.class.getClassLoader().getResource(MODS_TOML).toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                return files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class") && !name.contains("module-info"))
                        .map(name -> name.substring(0, name.length() - 6).replace(root.getFileSystem().getSeparator(), "."))
                        .<Class<?>>map(ModLoader::classNamed).toList();
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> classNamed(String name) {
        try {
            return Class.forName(name, false, ModLoader.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void construct(Class<?> type, String modId) {
        try {
            // Needs exactly an (IEventBus, ModContainer) constructor; FML also accepts other mixes
            // of these and Dist, or none.
            type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer(modId));
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // each @SubscribeEvent method goes to the bus its event type belongs to
    private static void subscribe(Class<?> type) {
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            Class<? extends Event> event = method.getParameterTypes()[0].asSubclass(Event.class);
            listen(IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS, event, method);
        }
    }

    private static <T extends Event> void listen(IEventBus bus, Class<T> event, Method method) {
        bus.addListener(event, posted -> {
            try {
                method.invoke(null, posted);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
