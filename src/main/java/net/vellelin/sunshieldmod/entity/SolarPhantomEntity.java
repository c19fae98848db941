package net.vellelin.sunshieldmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.Level;

/**
 * A phantom of the solar dimension; its spawn rule is in ModEntities and its texture in SolarPhantomRenderer.
 */
public class SolarPhantomEntity extends Phantom {

    public SolarPhantomEntity(EntityType<? extends Phantom> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_();
    }
}
