// Stand-in for the game's Explosion: only what was asked for is kept, nothing is blown up.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
    public final Entity source;
    public final float radius;
    public final Level.ExplosionInteraction interaction;

    public Explosion(Entity source, float radius, Level.ExplosionInteraction interaction) {
        this.source = source;
        this.radius = radius;
        this.interaction = interaction;
    }
}
