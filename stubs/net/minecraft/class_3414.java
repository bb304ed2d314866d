// Stand-in for Minecraft's SoundEvent (intermediary name).
package net.minecraft;

public record class_3414(String id) {}
