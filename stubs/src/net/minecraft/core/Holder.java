// Stand-in for the game's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();

    record Reference<T>(ResourceKey<T> m_205785_, T m_203334_) implements Holder<T> {
    }
}
