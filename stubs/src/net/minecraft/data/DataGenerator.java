// Stand-in for the game's DataGenerator: the providers of a data run.
package net.minecraft.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataGenerator {
    private final PackOutput output;
    private final Map<String, DataProvider> providers = new LinkedHashMap<>();

    public DataGenerator(PackOutput output) { this.output = output; }

    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        // A second provider of the same name replaces the first here, where the game's
        // DataGenerator throws IllegalStateException.
        if (run) providers.put(provider.m_6055_(), provider);
        return provider;
    }

    public Map<String, DataProvider> getProvidersView() { return providers; }

    public void m_123917_() { providers.values().forEach(p -> p.m_213708_().join()); }
}
