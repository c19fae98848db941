/*
 * Gives some monsters one of three elemental shields as they join a level, by recording their UUID
 * in SunShieldTracker and seeding that shield's hit points at 3. Non-Mob entities, mobs outside
 * MobCategory.MONSTER, and joins seen while the level's f_46443_ flag is set are ignored.
 */
package net.vellelin.sunshieldmod.events;

import java.util.UUID;

import net.vellelin.sunshieldmod.com.core.SunShieldTracker;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sunshieldmod")
public class MobSpawnHandler {

    /**
     * Fraction of qualifying joins that get a shield: a roll of 0.29 passes, and 0.3 or more does
     * not.
     */
    private static final double CHANCE = 0.3;

    @SubscribeEvent
    public static void onSpawn(EntityJoinLevelEvent event) {

        if (!(event.getEntity() instanceof Mob mob)) return;
        if (mob.m_9236_().f_46443_) return;

        if (mob.m_6095_().m_20674_() != MobCategory.MONSTER) return;

        double roll = mob.m_217043_().m_188500_();
        if (roll >= CHANCE) return;

        // A second roll picks the shield kind, and 0, 1 and 2 map to sun, void and water in the
        // switch below.
        int type = mob.m_217043_().m_188503_(3);
        UUID id = mob.m_20148_();

        switch (type) {

            case 0 -> {
                SunShieldTracker.addSun(id);
                SunShieldTracker.SUN_HP.put(id, 3);
            }
            case 1 -> {
                SunShieldTracker.addVoid(id);
                SunShieldTracker.VOID_HP.put(id, 3);
            }
            case 2 -> {
                SunShieldTracker.addWater(id);
                SunShieldTracker.WATER_HP.put(id, 3);
            }
        }
    }
}
