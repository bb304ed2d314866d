// Stand-in for Minecraft's VillagerEntity (intermediary name).
package net.minecraft;

/**
 * Unlike Minecraft's VillagerEntity, this extends the entity class directly, skipping the mob and
 * living-entity levels.
 */
public class class_1646 extends class_1297 {
    public final class_1408 navigation = new class_1408(this);

    public class_1646(class_3218 world, class_243 pos) { super(world, pos); }

    public class_1408 method_5942() { return navigation; }
}
