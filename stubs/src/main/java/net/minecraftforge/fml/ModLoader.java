// Stand-in for what Forge does when the game starts: loads the mods beside META-INF/mods.toml, applies their
// mixins, fills the registries, builds the renderers, reads the lang files and hands out the trades, once per JVM.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import twilightforest.init.TFBlocks;
import twilightforest.init.TFItems;

public class ModLoader {
    public static final List<String> MODS = new ArrayList<>();
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
    private static final Map<String, List<Consumer<Object[]>>> HANDLERS = new HashMap<>();
    private static boolean loaded;

    public static void main(String[] args) {
        load();
        REGISTRIES.forEach((registry, entries) -> {
            System.out.println(registry.location());
            entries.keySet().stream().filter(id -> MODS.contains(id.m_135827_()))
                    .forEach(id -> System.out.println("  " + id));
        });
        REGISTRIES.get(Registries.f_279569_).forEach((id, tab) -> {
            if (!MODS.contains(id.m_135827_())) return;
            System.out.println("tab " + id + ": " + ((CreativeModeTab) tab).getDisplayName().getString());
            for (ItemStack stack : ((CreativeModeTab) tab).getDisplayItems())
                System.out.println("  " + getKey(ForgeRegistries.ITEMS.getRegistryKey(), stack.getItem())
                        + (stack.getAllEnchantments().isEmpty() ? "" : " " + stack.getAllEnchantments()));
        });
    }

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            start();
        } catch (Exception e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
    }

    public static ResourceLocation getKey(ResourceKey<?> registry, Object value) {
        return REGISTRIES.get(registry).entrySet().stream().filter(entry -> entry.getValue() == value)
                .map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** What a method with mixins applied returns: its value, after each handler injected at its return. */
    public static <R> R onReturn(Object target, String method, R value, Object... args) {
        CallbackInfoReturnable<R> cir = new CallbackInfoReturnable<>(method, true, value);
        Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
        handlerArgs[args.length] = cir;
        // Handlers are found by the receiver's runtime class, so an instance of a subclass of a
        // mixin target runs none; with Mixin the injected code sits in the target class and also
        // runs for subclasses that inherit the method.
        HANDLERS.getOrDefault(target.getClass().getName() + "." + method, List.of())
                .forEach(handler -> handler.accept(handlerArgs));
        return cir.getReturnValue();
    }

    private static void start() throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // 1. Twilight Forest, the dependency, registers first.
        TFBlocks.BLOCKS.register(modBus);
        TFItems.ITEMS.register(modBus);

        // 2. Each @Mod class beside META-INF/mods.toml is constructed.
        Path root = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            if (!type.isAnnotationPresent(Mod.class)) continue;
            MODS.add(type.getAnnotation(Mod.class).value());
            type.getConstructor().newInstance();
        }

        // 3. Each subscriber goes on the bus it names; this host runs as the client.
        for (Class<?> type : classes) {
            // The modid element is never read; Forge registers a subscriber only for the mod it
            // names, or by default the mod that owns the class.
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
            Class.forName(type.getName(), true, type.getClassLoader());
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }

        // 4. The mixin configs that the manifest names.
        Manifest manifest;
        try (InputStream in = Files.newInputStream(root.resolve("META-INF/MANIFEST.MF"))) {
            manifest = new Manifest(in);
        }
        String configs = manifest.getMainAttributes().getValue("MixinConfigs");
        if (configs != null) for (String config : configs.split(",")) applyMixins(root, readJson(root.resolve(config.trim())));

        // 5. The registries, in Forge's order.
        for (ResourceKey<?> registry : List.<ResourceKey<?>>of(ForgeRegistries.BLOCKS.getRegistryKey(),
                ForgeRegistries.ITEMS.getRegistryKey(), ForgeRegistries.ENTITY_TYPES.getRegistryKey(),
                ForgeRegistries.POI_TYPES.getRegistryKey(), ForgeRegistries.VILLAGER_PROFESSIONS.getRegistryKey(),
                Registries.f_257019_, Registries.f_279569_)) {
            // Forge fires RegisterEvent for every registry; only these seven get one here, and of
            // Minecraft's own entries only the villager types are present.
            REGISTRIES.put(registry, new LinkedHashMap<>());
            // Minecraft's own villager types are there before any mod's.
            if (registry == Registries.f_257019_)
                for (String type : List.of("desert", "jungle", "plains", "savanna", "snow", "swamp", "taiga"))
                    REGISTRIES.get(registry).put(new ResourceLocation("minecraft", type), new VillagerType(type));
            modBus.post(new RegisterEvent(registry, REGISTRIES.get(registry)));
        }

        // 6. Attributes, then the model layers and the renderers built from them.
        modBus.post(new EntityAttributeCreationEvent());
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
        providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));

        // 7. The mods' lang files.
        for (String mod : MODS) {
            Path lang = root.resolve("assets/" + mod + "/lang/en_us.json");
            if (Files.exists(lang))
                readJson(lang).entrySet().forEach(e -> Language.ENTRIES.put(e.getKey(), e.getValue().getAsString()));
        }

        // 8. As Forge's trading manager at server start: each profession's lists for levels 1 to 5 go through
        // VillagerTradesEvent and back into VillagerTrades.
        for (Object value : REGISTRIES.get(ForgeRegistries.VILLAGER_PROFESSIONS.getRegistryKey()).values()) {
            VillagerProfession profession = (VillagerProfession) value;
            Int2ObjectMap<VillagerTrades.ItemListing[]> old = VillagerTrades.f_35627_.getOrDefault(profession,
                    new Int2ObjectOpenHashMap<>());
            Int2ObjectMap<List<VillagerTrades.ItemListing>> lists = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++)
                lists.put(level, new ArrayList<>(Arrays.asList(old.getOrDefault(level, new VillagerTrades.ItemListing[0]))));
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(lists, profession));
            Int2ObjectMap<VillagerTrades.ItemListing[]> arrays = new Int2ObjectOpenHashMap<>();
            lists.forEach((level, list) -> arrays.put((int) level, list.toArray(new VillagerTrades.ItemListing[0])));
            VillagerTrades.f_35627_.put(profession, arrays);
        }
    }

    /**
     * Each mixin's handlers injected at RETURN are called when their target method returns. The target is read
     * from the class file, as @Mixin is not kept at run time, and the method name goes through the refmap.
     */
    private static void applyMixins(Path root, JsonObject config) throws Exception {
        JsonObject refmap = config.has("refmap")
                ? readJson(root.resolve(config.get("refmap").getAsString())).getAsJsonObject("mappings") : new JsonObject();
        for (JsonElement mixin : config.getAsJsonArray("mixins")) {
            String name = config.get("package").getAsString() + "." + mixin.getAsString();
            String internalName = name.replace('.', '/');
            List<String> targets = new ArrayList<>();
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(Files.readAllBytes(root.resolve(internalName + ".class"))).accept(new ClassVisitor(Opcodes.ASM9, writer) {
                @Override
                public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                    // Mixin never instantiates a mixin class but merges its members into the
                    // target; here the class is made concrete and instantiated, so inside a
                    // handler this is that instance, not the target object.
                    super.visit(version, access & ~Opcodes.ACC_ABSTRACT, name, signature, superName, interfaces);
                }

                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    if (!descriptor.equals(Type.getDescriptor(Mixin.class))) return super.visitAnnotation(descriptor, visible);
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitArray(String name) {
                            return this;
                        }

                        @Override
                        public void visit(String name, Object value) {
                            if (value instanceof Type type) targets.add(type.getClassName());
                        }
                    };
                }
            }, 0);
            Class<?> handlers = new MixinClassLoader().define(name, writer.toByteArray());
            Object instance = handlers.getDeclaredConstructor().newInstance();
            JsonObject mappings = refmap.has(internalName) ? refmap.getAsJsonObject(internalName) : new JsonObject();
            for (Method method : handlers.getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                // Only injections at RETURN are kept, judged by the first at value; Mixin also
                // applies other injection points and other kinds of mixin member.
                if (inject == null || !inject.at()[0].value().equals("RETURN")) continue;
                method.setAccessible(true);
                for (String reference : inject.method()) {
                    String mapped = mappings.has(reference) ? mappings.get(reference).getAsString() : reference;
                    // The descriptor is dropped, so the handler is keyed by method name alone and
                    // fires for every overload of that name; Mixin matches the full descriptor.
                    String methodName = mapped.substring(mapped.startsWith("L") ? mapped.indexOf(';') + 1 : 0, mapped.indexOf('('));
                    for (String target : targets)
                        HANDLERS.computeIfAbsent(target + "." + methodName, k -> new ArrayList<>())
                                .add(args -> EventBus.invoke(method, instance, args));
                }
            }
        }
    }

    private static JsonObject readJson(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    /** Holds a mixin class made concrete, so that its handlers can be called on an instance of it. */
    private static class MixinClassLoader extends ClassLoader {
        MixinClassLoader() {
            super(ModLoader.class.getClassLoader());
        }

        Class<?> define(String name, byte[] bytes) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }
}
