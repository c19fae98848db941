// Stand-in for Forge's DatapackBuiltinEntriesProvider: runs the registry bootstraps and keeps what they
// registered (the game would write it out as JSON).
package net.minecraftforge.common.data;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final RegistrySetBuilder builder;
    private Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> entries;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.builder = builder;
    }

    @Override
    public CompletableFuture<?> m_213708_() {
        entries = builder.m_254900_();
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String m_6055_() { return "Registries"; }

    /** What the run registered, by registry key. */
    public Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> getEntries() { return entries; }
}
