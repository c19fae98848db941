// Stand-in for the game's RegistrySetBuilder: runs each registry's bootstrap in the order they were added.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Map.Entry<ResourceKey<?>, RegistryBootstrap<?>>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        entries.add(Map.entry(registry, bootstrap));
        return this;
    }

    /** Every registry's entries, by registry key. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> m_254900_() {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> registries = new LinkedHashMap<>();
        for (var entry : entries) {
            Map<ResourceKey<?>, Holder.Reference<?>> values = new LinkedHashMap<>();
            registries.put(entry.getKey(), values);
            ((RegistryBootstrap) entry.getValue()).m_254882_(new BootstapContext<Object>() {
                public Holder.Reference<Object> m_255272_(ResourceKey<Object> key, Object value) {
                    Holder.Reference<Object> holder = new Holder.Reference<>(key, value);
                    values.put(key, holder);
                    return holder;
                }

                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                    return key -> {
                        // This only resolves entries registered earlier in this run, and throws at
                        // once for a later registry or key. The game's getter instead hands out
                        // references that are bound after every bootstrap has run.
                        Holder.Reference<?> holder = registries.getOrDefault(registry, Map.of()).get(key);
                        if (holder == null) throw new IllegalStateException("Missing element " + key);
                        return (Holder.Reference<S>) holder;
                    };
                }
            });
        }
        return registries;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void m_254882_(BootstapContext<T> context);
    }
}
