// Stand-in for Forge's mod loading: does the game's part in starting a mod, and no more (see the README).
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    private static StandInLoader loaded;
    public final IEventBus modBus = new EventBus();
    public final MinecraftServer server;

    /** Starts the mod found on the class path once per process, as the given side; later calls return that start. */
    public static synchronized StandInLoader load(Dist side) {
        if (loaded == null) loaded = new StandInLoader(side);
        return loaded;
    }

    private StandInLoader(Dist side) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Class<?>> classes = modClasses(loader);
        FMLJavaModLoadingContext.begin(modBus);
        try {
            // Only the first @Mod class found is constructed, with no arguments; Forge constructs
            // every mod on the class path.
            classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No @Mod class")).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's modid is not consulted; Forge matches it against the mod being
            // loaded.
            if (subscriber == null || !List.of(subscriber.value()).contains(side)) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }
        // RegisterEvent goes out for these five registries only; Forge posts one for every
        // registry.
        for (IForgeRegistry<?> registry : registries()) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        modBus.post(new SpawnPlacementRegisterEvent());
        if (side == Dist.CLIENT) startClient();
        server = new MinecraftServer(loader);
        for (VillagerProfession profession : VillagerProfession.ALL) {
            Int2ObjectOpenHashMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            // Each level starts with an empty list, so the profession ends with only the trades
            // listeners add; Forge posts the lists already filled with the existing trades.
            for (int level = 1; level <= 5; level++) trades.put(level, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            VillagerTrades.f_35627_.put(profession, trades);
        }
    }

    private static List<IForgeRegistry<?>> registries() {
        return List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES,
                ForgeRegistries.ENCHANTMENTS, ForgeRegistries.CREATIVE_MODE_TABS);
    }

    private void startClient() {
        Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
        for (ModelLayerLocation layer : List.of(ModelLayers.f_171192_, ModelLayers.f_171216_, ModelLayers.f_171201_)) {
            // Each listed layer gets an empty 64 by 64 mesh; the game builds real geometry for
            // every vanilla model layer.
            layers.put(layer, LayerDefinition.m_171565_(new MeshDefinition(), 64, 64));
        }
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        Minecraft mc = Minecraft.m_91087_();
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
        providers.forEach((type, provider) -> mc.renderers.put(type, provider.m_174009_(context)));
        modBus.post(new RegisterColorHandlersEvent.Block(mc.m_91298_()));
        modBus.post(new RegisterColorHandlersEvent.Item(mc.itemColors(), mc.m_91298_()));
    }

    /** Forge's runData: posts GatherDataEvent and runs the providers added to it. */
    public DataGenerator runData(Path output) {
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        // Server data is always requested and the lookup is a provider with no members of its own;
        // Forge takes the flags from the run's arguments and the lookup from the game's
        // registries.
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {
        }), true));
        generator.m_123917_();
        return generator;
    }

    /** The classes of every class-path entry, directory or jar, that holds a META-INF/mods.toml. */
    private static List<Class<?>> modClasses(ClassLoader loader) {
        List<Class<?>> classes = new ArrayList<>();
        try {
            for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
                List<String> names;
                if (toml.getProtocol().equals("jar")) {
                    try (var jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                        names = jar.stream().map(e -> e.getName()).collect(Collectors.toList());
                    }
                } else {
                    Path root = Path.of(toml.toURI()).getParent().getParent();
                    try (Stream<Path> files = Files.walk(root)) {
                        names = files.map(p -> root.relativize(p).toString().replace('\\', '/')).collect(Collectors.toList());
                    }
                }
                for (String name : names.stream().filter(n -> n.endsWith(".class")).sorted().toList()) {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return classes;
    }

    /** The README's start: loads the mod as a client and prints what it registered. */
    public static void main(String[] args) {
        load(Dist.CLIENT);
        for (IForgeRegistry<?> registry : registries()) {
            System.out.println(registry.getRegistryKey().m_135782_().m_135815_() + ": " + registry.getKeys().stream()
                    .filter(id -> !id.m_135827_().equals("minecraft")).map(ResourceLocation::toString).collect(Collectors.joining(" ")));
        }
        for (ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
            System.out.println(id + " (" + tab.m_40786_().getString() + "): " + tab.m_261235_().stream()
                    .map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).collect(Collectors.joining(" ")));
        }
    }
}
