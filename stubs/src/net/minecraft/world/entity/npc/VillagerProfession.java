// Stand-in for the game's VillagerProfession: two of the game's professions.
package net.minecraft.world.entity.npc;

import java.util.List;

public record VillagerProfession(String name) {
    public static final VillagerProfession f_35590_ = new VillagerProfession("farmer");
    public static final VillagerProfession f_35594_ = new VillagerProfession("librarian");
    /** The professions the stand-in's server posts VillagerTradesEvent for. */
    public static final List<VillagerProfession> ALL = List.of(f_35590_, f_35594_);
}
