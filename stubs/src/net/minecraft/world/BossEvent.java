// Stand-in for the game's BossEvent: a boss bar's progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private float progress = 1.0F;

    /**
     * Ignores its arguments, unlike the game's BossEvent, which keeps the name, color and overlay.
     */
    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
    }

    public float m_142717_() { return progress; }

    public void m_142711_(float progress) { this.progress = progress; }

    public enum BossBarColor { RED }

    public enum BossBarOverlay { PROGRESS }
}
