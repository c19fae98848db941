// Stand-in for the game's RuleTest.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
