// Stand-in for Minecraft's BlockState (intermediary name).
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_26212(class_3218 world, class_2338 pos) { return block.solid(); }
}
