// Stand-in for the game's PackOutput: where a data run writes.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    public PackOutput(Path outputFolder) {
    }
}
