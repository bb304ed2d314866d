// Stand-in for Minecraft's Blocks (intermediary name).
package net.minecraft;

/**
 * Only four blocks are defined, each with a fixed solid flag.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air", false);
    public static final class_2248 field_10340 = new class_2248("stone", true);
    public static final class_2248 field_10036 = new class_2248("fire", false);
    public static final class_2248 field_10030 = new class_2248("slime_block", false);
}
