/*
 * Replaces ore drops with smelted items when a block is broken with a tool carrying SUN_SMELTING.
 * The handler maps the broken block state to one result item. Only for those ores does it cancel
 * the normal break, wear the tool, remove the block without its own drops, and spawn a stack of
 * the result at the block centre. Blocks outside the mapping break normally, even with the
 * enchanted tool.
 */
package net.vellelin.sunshieldmod.events;

import net.vellelin.sunshieldmod.registry.ModBlocks;
import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.vellelin.sunshieldmod.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SunSmeltEvent {

    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event) {

        Player player = event.getPlayer();
        // The cast assumes the event's level is a Level. The state is read before anything changes
        // the block.
        Level level = (Level) event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);

        ItemStack tool = player.m_21205_();

        if (tool.getEnchantmentLevel(ModEnchantments.SUN_SMELTING.get()) <= 0)
            return;

        // Starts empty so the m_41619_ check below can tell unmapped blocks apart.
        ItemStack drop = ItemStack.f_41583_;

        // Ores
        if (state.m_60713_(Blocks.f_49996_) || state.m_60713_(Blocks.f_152468_))
            drop = new ItemStack(Items.f_42416_);

        else if (state.m_60713_(Blocks.f_49995_) || state.m_60713_(Blocks.f_152467_))
            drop = new ItemStack(Items.f_42417_);

        else if (state.m_60713_(Blocks.f_152505_) || state.m_60713_(Blocks.f_152506_))
            drop = new ItemStack(Items.f_151052_);

        else if (state.m_60713_(ModBlocks.METEORITE_ORE.get()) ||
                state.m_60713_(ModBlocks.DEEPSLATE_METEORITE_ORE.get()))
            drop = new ItemStack(ModItems.METEORITE_INGOT.get());

        // For unmapped blocks the event is left untouched, so the normal drops and tool wear
        // apply.
        if (drop.m_41619_()) return;

        // Cancelling stops the normal break, so only the smelted item comes out. The tool is then
        // worn and the block removed here instead.
        event.setCanceled(true);
        tool.m_41686_(level, state, pos, player);

        // remove bloco
        level.m_46961_(pos, false);

        // fortuna simples
        int count = 1 + level.f_46441_.m_188503_(3);

        // The mapped stack is copied before its count is set. The count is 1 plus m_188503_(3),
        // which gives 1 to 3 if that call returns 0 to 2.
        ItemStack result = drop.m_41777_();
        result.m_41764_(count);

        // Spawned at the block's centre by adding 0.5 to each integer coordinate.
        level.m_7967_(
                new ItemEntity(
                        level,
                        pos.m_123341_() + 0.5,
                        pos.m_123342_() + 0.5,
                        pos.m_123343_() + 0.5,
                        result
                )
        );
    }
}
