/*
 * Keeps static registries of entity UUIDs for three shield kinds, sun, void and water, each with a
 * parallel map from UUID to an integer. The add, has and remove helpers change or read only the
 * sets. The HP maps are public, and no method here reads or writes them, so callers update them
 * directly.
 */
package net.vellelin.sunshieldmod.com.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SunShieldTracker {
    /**
     * These are plain HashSets. Adding an id twice leaves one entry, and removing an id that is
     * absent changes nothing.
     */
    public static final Set<UUID> SUN_SHIELD = new HashSet<>();
    public static final Set<UUID> VOID_SHIELD = new HashSet<>();
    public static final Set<UUID> WATER_SHIELD = new HashSet<>();

    /**
     * removeSun and its siblings touch only the sets. An entry in the matching HP map stays until
     * some caller removes it.
     */
    public static final Map<UUID, Integer> SUN_HP = new HashMap<>();
    public static final Map<UUID, Integer> VOID_HP = new HashMap<>();
    public static final Map<UUID, Integer> WATER_HP = new HashMap<>();

    public static void addSun(UUID id) { SUN_SHIELD.add(id); }
    public static boolean hasSun(UUID id) { return SUN_SHIELD.contains(id); }
    public static void removeSun(UUID id) { SUN_SHIELD.remove(id); }

    public static void addVoid(UUID id) { VOID_SHIELD.add(id); }
    public static boolean hasVoid(UUID id) { return VOID_SHIELD.contains(id); }
    public static void removeVoid(UUID id) { VOID_SHIELD.remove(id); }

    public static void addWater(UUID id) { WATER_SHIELD.add(id); }
    public static boolean hasWater(UUID id) { return WATER_SHIELD.contains(id); }
    public static void removeWater(UUID id) { WATER_SHIELD.remove(id); }
}
