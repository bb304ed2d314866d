// Stand-in for Minecraft's Box (intermediary name).
package net.minecraft;

public record class_238(class_243 center, double xSize, double ySize, double zSize) {
    // The box of these full sizes centred on center.
    public static class_238 method_30048(class_243 center, double xSize, double ySize, double zSize) {
        return new class_238(center, xSize, ySize, zSize);
    }

    /**
     * Both faces count as inside here; Minecraft's Box leaves out the upper faces.
     */
    public boolean contains(class_243 p) {
        return Math.abs(p.x() - center.x()) <= xSize / 2 && Math.abs(p.y() - center.y()) <= ySize / 2
            && Math.abs(p.z() - center.z()) <= zSize / 2;
    }
}
