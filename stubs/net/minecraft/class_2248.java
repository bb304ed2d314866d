// Stand-in for Minecraft's Block (intermediary name).
package net.minecraft;

public record class_2248(String name, boolean solid) {
    public class_2680 method_9564() { return new class_2680(this); }
}
