// Stand-in for Minecraft's SoundEvents (intermediary name).
package net.minecraft;

/**
 * Only seven sounds exist, and their ids are bare strings rather than namespaced identifiers.
 */
public final class class_3417 {
    public static final class_3414 field_15057 = new class_3414("entity.creeper.primed");
    public static final class_3414 field_14958 = new class_3414("entity.ghast.scream");
    public static final class_3414 field_15163 = new class_3414("entity.wither.ambient");
    public static final class_3414 field_14671 = new class_3414("entity.ender_dragon.growl");
    public static final class_3414 field_15203 = new class_3414("entity.elder_guardian.curse");
    public static final class_3414 field_14736 = new class_3414("entity.witch.ambient");
    public static final class_3414 field_14709 = new class_3414("entity.player.levelup");
}
