// Stand-in for Fabric Loader's start: a main that runs the mods' entrypoints, and an agent that applies their mixins.
package stubs;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.function.Consumer;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class Launch {
    /**
     * Runs client entrypoints right after main in one process, where Fabric Loader runs them only
     * when started as a client.
     */
    public static void main(String[] args) throws Exception {
        invokeEntrypoints("main", ModInitializer.class, ModInitializer::onInitialize);
        invokeEntrypoints("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
        FabricDataGenerator generator = new FabricDataGenerator();
        if (System.getProperty("fabric-api.datagen") != null) {
            invokeEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        }
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).invoker().modifyEntries(tab);
        System.out.println("registered blocks: " + class_7923.field_41175.entries);
        System.out.println("registered items: " + class_7923.field_41178.entries);
        System.out.println("food and drinks tab: " + tab.items);
        System.out.println("data packs created: " + generator.packs.size());
    }

    // Creates the classes that the mods name under the key, then hands each to the invoker.
    public static <T> List<T> invokeEntrypoints(String key, Class<T> type, Consumer<? super T> invoker) throws Exception {
        List<T> entrypoints = new ArrayList<>();
        // Every fabric.mod.json on the class path counts as a mod, with none of Fabric Loader's
        // dependency resolution.
        for (JsonObject mod : Service.mods()) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all == null || !all.has(key)) continue;
            // Each entry must be a plain class name with a public no-argument constructor; Fabric
            // Loader also accepts objects naming a language adapter, and references to methods or
            // fields.
            for (JsonElement name : all.getAsJsonArray(key)) {
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
            }
        }
        entrypoints.forEach(invoker);
        return entrypoints;
    }

    // The agent and Mixin's service. It names no Minecraft class: none may load before the transformer.
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private static final ClassLoader LOADER = ClassLoader.getSystemClassLoader();
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        private record Key(String name) implements IPropertyKey { }

        public static void premain(String args, Instrumentation instrumentation) throws Exception {
            MixinBootstrap.init();
            for (JsonObject mod : mods()) {
                mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            }
            // Without the move to the default phase no mixin is applied.
            var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            // The side is always client, even for main and datagen runs; Fabric Loader sets it
            // from the environment it starts in.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            IMixinTransformer transformer = ((Service) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
            instrumentation.addTransformer(new ClassFileTransformer() {
                public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                    if (!name.startsWith("net/minecraft/")) return null;
                    try {
                        return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    } catch (Throwable e) {
                        // The JVM would load the class unmixed: bytes that can't load fail the run instead.
                        e.printStackTrace();
                        return new byte[0];
                    }
                }
            });
        }

        static List<JsonObject> mods() throws IOException {
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(LOADER.getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                    mods.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
            return mods;
        }

        public String getName() { return "stand-in"; }

        public boolean isValid() { return true; }

        public IClassProvider getClassProvider() { return null; }

        public IClassBytecodeProvider getBytecodeProvider() { return this; }

        public ITransformerProvider getTransformerProvider() { return null; }

        public IClassTracker getClassTracker() { return null; }

        public IMixinAuditTrail getAuditTrail() { return null; }

        public Collection<String> getPlatformAgents() { return List.of(); }

        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

        public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

        // The console logger writes to stdout, which surefire reads as its own channel.
        protected ILogger createLogger(String name) { return new LoggerAdapterJava(name); }

        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }

        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }

        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, readerFlags);
                return node;
            }
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }

        public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }

        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }

        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }

        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
    }
}
