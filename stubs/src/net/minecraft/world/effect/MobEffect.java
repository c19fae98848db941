// Stand-in for the game's MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
    private final String id;

    MobEffect(String id) { this.id = id; }

    @Override
    public String toString() { return id; }
}
