/*
 * Bow that fires without spending arrows: m_7203_ starts the draw at once, and on release m_5551_
 * builds an arrow from a fresh stack, scales its speed by the draw and may mark it critical or
 * explosive. The explosive mark is kept in the arrow's persistent data, and the static onArrowHit
 * listener reads it on impact to blow the arrow up. Each m_6883_ call tops up the stack's
 * enchantments.
 */
package net.vellelin.sunshieldmod.item;

import java.util.Map;
import java.util.Random;

import net.vellelin.sunshieldmod.registry.ModEnchantments;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sunshieldmod")
public class SolarBowItem extends BowItem {

    /**
     * Shared source for both chance rolls in m_5551_; the sound pitch draws from level.f_46441_
     * instead.
     */
    private static final Random RANDOM = new Random();

    public SolarBowItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Each check compares against a level first, so an enchantment already at or above that
        // level is left alone. A lower Sunbreaker is raised in place, so no second entry is added.
        if (stack.getEnchantmentLevel(Enchantments.f_44990_) < 1) {
            // Reached only when the level is 0, so this adds f_44990_ at level 1 without creating
            // a duplicate.
            stack.m_41663_(Enchantments.f_44990_, 1);
        }

        if (stack.getEnchantmentLevel(ModEnchantments.SUNBREAKER.get()) < 3) {
            // Sunbreaker is written through the full enchantment map and stored back, so the other
            // entries are kept next to the new level 3.
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
            enchantments.put(ModEnchantments.SUNBREAKER.get(), 3);
            EnchantmentHelper.m_44865_(enchantments, stack);
        }

        super.m_6883_(stack, level, entity, slot, selected);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack bow = player.m_21120_(hand);
        // The draw starts no matter what the player carries, so the bow can always be drawn.
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(bow); // успех без потреблений стрелы
    }

    @Override
    public void m_5551_(ItemStack bow, Level level, LivingEntity entity, int timeLeft) {
        // Only a Player can fire; for any other user the release does nothing.
        if (!(entity instanceof Player player)) return;

        // Игнорируем наличие стрелы
        ItemStack arrowStack = new ItemStack(Items.f_42412_);
        // The use duration is 72000, so ticksHeld is the number of ticks the bow was held.
        int ticksHeld = this.m_8105_(bow) - timeLeft;
        // The value from m_40661_ drives both the arrow's speed and the pitch of the sound below.
        float pullProgress = m_40661_(ticksHeld);

        // A release below 0.1 fires nothing, plays no sound and records no stat.
        if (pullProgress < 0.1F) return;

        // The arrow is built and spawned only when f_46443_ is false; the sound and the stat below
        // run on either side.
        if (!level.f_46443_) {
            ArrowItem arrowItem = (ArrowItem) Items.f_42412_;
            AbstractArrow arrowEntity = arrowItem.m_6394_(level, arrowStack, player);

            // Speed is pullProgress × 3 with inaccuracy 1.0, so a draw of 1.0 gives 3.0 and a draw
            // of 0.5 gives 1.5.
            arrowEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, pullProgress * 3.0F, 1.0F);
            // Each arrow gets m_20254_(100), whatever the rolls below decide.
            arrowEntity.m_20254_(100);

            // 25% шанс: критическая стрела
            if (RANDOM.nextFloat() < 0.25F) {
                arrowEntity.m_36762_(true);
                // The +3 is added to the arrow's current m_36789_() value.
                arrowEntity.m_36781_(arrowEntity.m_36789_() + 3.0); // базовый урон +3
            }

            // 15% шанс: отметка для взрыва
            if (RANDOM.nextFloat() < 0.15F) {
                // The two rolls are independent, so one arrow can be both critical and explosive.
                // onArrowHit reads back this exact key.
                arrowEntity.getPersistentData().m_128379_("sunshieldmod.explosive_arrow", true);
            }

            // Делаем стрелу выстрел как обычную, не попадающую в инвентарь
            arrowEntity.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;

            // Spawned only after every property is set, so the flag is already present before any
            // impact.
            level.m_7967_(arrowEntity);
        }

        // Pitch is 1 / (r × 0.4 + 1.2) + pullProgress × 0.5 with r from m_188501_; r = 0 and a
        // draw of 1.0 give about 0.833 + 0.5 ≈ 1.33.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F,
                1.0F / (level.f_46441_.m_188501_() * 0.4F + 1.2F) + pullProgress * 0.5F);

        // The Stats entry for this item is recorded on each release that passes the 0.1 check.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }

    // Взрывные стрелы
    @SubscribeEvent
    public static void onArrowHit(ProjectileImpactEvent event) {
        // Listens to impacts of every AbstractArrow, not only arrows from this bow; the flag alone
        // decides.
        if (!(event.getProjectile() instanceof AbstractArrow arrow)) return;

        // Only arrows carrying the sunshieldmod.explosive_arrow flag go on.
        if (!arrow.getPersistentData().m_128471_("sunshieldmod.explosive_arrow")) return;

        Level level = arrow.m_9236_();
        if (!level.f_46443_) {
            // Explosion of power 4.0 at the arrow's position with TNT interaction, with the arrow
            // passed as the source entity.
            level.m_254849_(arrow, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(),
                    4.0F, Level.ExplosionInteraction.TNT);
            // m_146870_ is called on the arrow right after the blast, still only where f_46443_ is
            // false.
            arrow.m_146870_();
        }
    }

    // Длительность натяжения
    @Override
    public int m_8105_(ItemStack stack) {
        // m_5551_ subtracts timeLeft from this value; for example, timeLeft 71980 means 20 ticks
        // held.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }
}
