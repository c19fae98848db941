// Stand-in for the game's FoodProperties.
package net.minecraft.world.food;

import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;

    private FoodProperties(int nutrition) { this.nutrition = nutrition; }

    public int m_38744_() { return nutrition; }

    public static class Builder {
        private int nutrition;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturation) { return this; }

        public Builder m_38765_() { return this; }

        public Builder effect(Supplier<MobEffectInstance> effect, float probability) { return this; }

        public FoodProperties m_38767_() { return new FoodProperties(nutrition); }
    }
}
