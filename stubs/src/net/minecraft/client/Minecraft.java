// Stand-in for the game's Minecraft client: its level and player, the built renderers and the tints.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    /** Stands for the entity render dispatcher's renderers. */
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft m_91087_() { return INSTANCE; }

    public BlockColors m_91298_() { return blockColors; }

    public ItemColors itemColors() { return itemColors; }
}
