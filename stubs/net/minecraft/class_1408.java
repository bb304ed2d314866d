// Stand-in for Minecraft's EntityNavigation (intermediary name).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1408 {
    private final class_1297 owner;
    public class_1297 target;
    public double speed;

    public class_1408(class_1297 owner) { this.owner = owner; }

    /**
     * Only records target and speed; Minecraft's version looks for a path and returns whether it
     * found one.
     */
    public void method_6335(class_1297 target, double speed) {
        this.target = target;
        this.speed = speed;
        MinecraftServer.log.accept("villager at " + owner.pos + " walks to " + target.pos + " at speed " + speed);
    }
}
