// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
    // Where the stand-ins tell what happened; the host prints it, tests keep it quiet.
    public static Consumer<String> log = what -> {};

    public final List<class_3218> worlds = new ArrayList<>();
    public final class_3324 playerManager = new class_3324();
    public int ticks;

    public Iterable<class_3218> method_3738() { return worlds; }

    public class_3324 method_3760() { return playerManager; }

    /**
     * Only counts and fires the END_SERVER_TICK listeners; the real server also ticks its worlds,
     * entities and players.
     */
    public void tick() {
        ticks++;
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) listener.onEndTick(this);
    }
}
