/*
 * Supplies one armor material, METEORITE, as an anonymous ArmorMaterial whose per-piece methods
 * answer from a switch or an enum map and whose other methods return fixed values. The ingredient
 * method reads the meteorite ingot from ModItems each time it is called.
 */
package net.vellelin.sunshieldmod.registry;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class ModArmorMaterials {

    public static final ArmorMaterial METEORITE = new ArmorMaterial() {

        // Populated by the instance initializer below with all four ArmorItem.Type keys.
        private final Map<ArmorItem.Type, Integer> defense = new EnumMap<>(ArmorItem.Type.class);
        {
            defense.put(ArmorItem.Type.BOOTS, 2);
            defense.put(ArmorItem.Type.LEGGINGS, 5);
            defense.put(ArmorItem.Type.CHESTPLATE, 6);
            defense.put(ArmorItem.Type.HELMET, 2);
        }

        @Override
        public int m_266425_(ArmorItem.Type pType) {
            // The switch has no default, so it compiles only while it names every ArmorItem.Type
            // constant; CHESTPLATE, for example, yields 350.
            return switch (pType) {
                case BOOTS -> 220;
                case LEGGINGS -> 320;
                case CHESTPLATE -> 350;
                case HELMET -> 200;
            };
        }

        @Override
        public int m_7366_(ArmorItem.Type pType) {
            // Unboxes the stored Integer, so a type left out of the initializer would throw
            // NullPointerException here; LEGGINGS gives 5.
            return this.defense.get(pType);
        }

        @Override
        public int m_6646_() {
            return 14;
        }

        @Override
        public SoundEvent m_7344_() {
            return SoundEvents.f_11677_;
        }

        @Override
        public Ingredient m_6230_() {
            // Reading the ingot here rather than in a field keeps it out of class initialization,
            // because RegistryObject.get() fails until the item is registered.
            return Ingredient.m_43929_(ModItems.METEORITE_INGOT.get());
        }

        @Override
        public String m_6082_() {
            return "sunshieldmod:meteorite";
        }

        @Override
        public float m_6651_() {
            return 1.0F;
        }

        @Override
        public float m_6649_() {
            return 0.0F;
        }
    };
}
