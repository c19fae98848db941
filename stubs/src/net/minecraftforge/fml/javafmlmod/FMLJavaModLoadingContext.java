// Stand-in for Forge's FMLJavaModLoadingContext: hands the mod its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext context;
    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }

    /** Called by the loader before it constructs the @Mod class. */
    public static void begin(IEventBus modEventBus) { context = new FMLJavaModLoadingContext(modEventBus); }

    public static FMLJavaModLoadingContext get() { return context; }

    public IEventBus getModEventBus() { return modEventBus; }
}
