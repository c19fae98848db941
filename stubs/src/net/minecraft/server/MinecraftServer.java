// Stand-in for the game's MinecraftServer: its levels. The overworld always exists; another dimension's level
// exists when its file data/<namespace>/dimension/<path>.json is among the server's data packs.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final ClassLoader dataPacks;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    public MinecraftServer(ClassLoader dataPacks) {
        this.dataPacks = dataPacks;
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
    }

    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        ResourceLocation id = key.m_135782_();
        if (dataPacks.getResource("data/" + id.m_135827_() + "/dimension/" + id.m_135815_() + ".json") != null) {
            levels.computeIfAbsent(key, k -> new ServerLevel(this, k));
        }
        return levels.get(key);
    }
}
