package net.vellelin.sunshieldmod.registry;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Custom Tier instances used by the tool items in ModItems.
 */
public class ModTiers {
    public static final Tier NETHERITE_HAMMER = new Tier() {
	// The value 1800 is the same one NETHERITE_HAMMER passes to m_41503_.
	public int m_6609_() {
		return 1800;
	}

	public float m_6624_() {
		return 9.0f; // mining speed
	}

	public float m_6631_() {
		return 4.0f;
	} // attack damage bonus

	public int m_6604_() {
		return 4;
	} // harvest level (netherite level)

	public int m_6601_() {
		return 15;
	} // enchantment value

	@Override
	public Ingredient m_6282_() {
		return Ingredient.m_43929_(Items.f_42418_);
	}
};

// Tier for the solar pickaxe, repaired with solar steel
public static final Tier SOLAR_PICKAXE = new Tier() {
	public int m_6609_() {
		return 2000;
	}

	public float m_6624_() {
		return 9.0f;
	} // mining speed

	public float m_6631_() {
		return 0.0f;
	} // attack damage bonus

	public int m_6604_() {
		return 4;
	} // harvest level (netherite level)

	public int m_6601_() {
		return 20;
	} // enchantment value

	@Override
	public Ingredient m_6282_() {
		// The get() call runs only when the repair ingredient is requested, after items are
		// registered. At field initialisation it would throw.
		return Ingredient
				.m_43929_(ModItems.SOLAR_STEEL.get());
	}
};

	public static final Tier METEORITE = new Tier() {
		// The value 1200 is the same one every meteorite tool passes to m_41503_.
		public int m_6609_() { return 1200; }
		public float m_6624_() { return 7.5f; }
		public float m_6631_() { return 2.5f; }
		public int m_6604_() { return 3; }
		public int m_6601_() { return 14; }
		@Override
		public Ingredient m_6282_() {
			return Ingredient.m_43929_(ModItems.METEORITE_INGOT.get());
		}
	};
}
