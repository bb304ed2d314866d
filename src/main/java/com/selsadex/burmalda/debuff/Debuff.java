/*
 * Each concrete debuff passes its id, display name, description and type to this constructor;
 * DebuffManager builds its announcement from name and description, then calls the start hook once,
 * the tick hook once per server tick and the end hook once.
 */
package com.selsadex.burmalda.debuff;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Base of every debuff. SOLO debuffs get the player hooks, GROUP ones the server hooks; each hook
 * does nothing unless overridden.
 */
public abstract class Debuff {

    private final String id;
    private final String name;
    private final String description;
    private final DebuffType type;

    protected Debuff(String id, String name, String description, DebuffType type) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.type = type;
    }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public DebuffType getType() { return type; }

    public void onStart(class_3222 player) {}

    public void onEnd(class_3222 player) {}

    /**
     * ticksActive is 0 on the first call, made in the roll tick right after onStart, and 1199 on
     * the last, just before onEnd.
     */
    public void onPlayerTick(class_3222 player, int ticksActive) {}

    public void onGroupStart(MinecraftServer server) {}

    public void onGroupTick(MinecraftServer server, int ticksActive) {}

    public void onGroupEnd(MinecraftServer server) {}
}
