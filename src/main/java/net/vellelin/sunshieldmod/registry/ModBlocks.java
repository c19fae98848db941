/*
 * Declares the mod's blocks as suppliers on a Forge deferred register in the sunshieldmod
 * namespace, so no Block is built until the registry event fires. register must attach BLOCKS to
 * the mod event bus before any RegistryObject here is read. Each RegistryObject is then identified
 * by namespace plus path, such as sunshieldmod:meteorite_ore.
 */
package net.vellelin.sunshieldmod.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Shared by every block below, and uses the same namespace string as the other registers in
     * this package.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "sunshieldmod");

    public static final RegistryObject<Block> METEORITE_ORE = BLOCKS.register("meteorite_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(3.0F)
                    .m_60999_()));

    /**
     * Same property chain as METEORITE_ORE, except that m_60978_ gets 4.0F instead of 3.0F.
     */
    public static final RegistryObject<Block> DEEPSLATE_METEORITE_ORE = BLOCKS.register("deepslate_meteorite_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(4.0F)
                    .m_60999_()));

    // ── Solar Blocks ─────────────────────────────────────────────────────────

    public static final RegistryObject<Block> SOLAR_GRASS = BLOCKS.register("solar_grass",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(0.6F)
                    .m_60918_(SoundType.f_56740_))); // grass sound

    /**
     * Unlike SOLAR_GRASS, this entry also passes a MapColor to m_284180_ before the other
     * properties.
     */
    public static final RegistryObject<Block> SOLAR_DIRT = BLOCKS.register("solar_dirt",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283832_)
                    .m_60978_(0.6F)
                    .m_60918_(SoundType.f_56739_)));

    public static final RegistryObject<Block> SOLAR_STONE = BLOCKS.register("solar_stone",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283832_)
                    .m_60978_(0.1F)
                    .m_60918_(SoundType.f_56742_) // stone sound
                    .m_60999_()));

    /**
     * RotatedPillarBlock adds an axis property to the block state, so the log can be placed along
     * any of the three axes.
     */
    public static final RegistryObject<Block> BURNED_SOLAR_LOG = BLOCKS.register("burned_solar_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.m_284310_()
                    .m_60978_(2.0F)
                    .m_60918_(SoundType.f_56736_))); // wood sound

    /**
     * Uses the same SoundType constant as SOLAR_GRASS, and is the only block in this class that
     * calls m_60977_ and m_60955_.
     */
    public static final RegistryObject<Block> BURNED_SOLAR_LEAVES = BLOCKS.register("burned_solar_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283927_)
                    .m_60978_(0.2F)
                    .m_60977_()
                    .m_60918_(SoundType.f_56740_)
                    .m_60955_()
                    .m_60999_()));

    /**
     * Call once with the mod event bus; until then every get() on these RegistryObjects fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

}
