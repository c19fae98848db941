// Stand-in for the game's LookControl: keeps where the mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    private double wantedX;

    public void m_24960_(Entity entity, float yMax, float xMax) { wantedX = entity.m_20185_(); }

    public double m_24969_() { return wantedX; }
}
