// Stand-in for the game's ModelLayers: the game's layers that the renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171192_ = main("iron_golem");
    public static final ModelLayerLocation f_171216_ = main("wither_skeleton");
    public static final ModelLayerLocation f_171201_ = main("phantom");

    private static ModelLayerLocation main(String id) { return new ModelLayerLocation(new ResourceLocation("minecraft", id), "main"); }
}
