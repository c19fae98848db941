// Stand-in for the game's DimensionType: only its type is used, in a registry key.
package net.minecraft.world.level.dimension;

public class DimensionType {
}
