// Stand-in for Minecraft's Entity (intermediary name).
package net.minecraft;

public class class_1297 {
    public class_3218 world;
    public class_243 pos;
    public boolean removed;

    /**
     * Unlike Minecraft's Entity, the constructor takes a world and position directly, with no
     * entity type.
     */
    public class_1297(class_3218 world, class_243 pos) {
        this.world = world;
        this.pos = pos;
    }

    public class_243 method_19538() { return pos; }

    public double method_23317() { return pos.x(); }

    public double method_23318() { return pos.y(); }

    public double method_23321() { return pos.z(); }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z()));
    }

    public boolean method_5805() { return !removed; }

    public boolean method_31481() { return removed; }
}
