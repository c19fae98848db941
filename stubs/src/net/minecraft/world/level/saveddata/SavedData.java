// Stand-in for the game's SavedData: data a level keeps in its save. The stand-in writes no save, so marking
// it dirty does nothing here.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public abstract CompoundTag m_7176_(CompoundTag tag);

    public void m_77762_() { }
}
