// Stand-in for the game's FoodProperties: nothing of it is read here.
package net.minecraft.world.food;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Builder calls ignore their arguments; the built value holds no nutrition, saturation or effects.
 */
public class FoodProperties {
    public static class Builder {
        public Builder m_38760_(int nutrition) { return this; }

        public Builder m_38758_(float saturation) { return this; }

        public Builder m_38765_() { return this; }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { return this; }

        public FoodProperties m_38767_() { return new FoodProperties(); }
    }
}
