// Stand-in for the game's Goal: kept as a plain value, it runs nothing.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
