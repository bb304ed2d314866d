/*
 * Picks a random debuff once the pause has run out and someone is online, plus a random online
 * player for SOLO ones, sends the announcement to that player or to everyone, and calls the
 * matching hooks; active, target, ticksActive and pauseLeft carry the run from one call to the
 * next.
 */
package com.selsadex.burmalda.debuff;

import java.util.List;
import java.util.Random;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Рулетка: one debuff at a time for DURATION ticks, then PAUSE ticks with none, then the next roll.
 * Called once per server tick.
 */
public class DebuffManager {

    private static final int DURATION = 1200; // минута
    private static final int PAUSE    = 1200; // минута без дебаффа

    private final Random random = new Random();
    private final List<Debuff> debuffs;

    private Debuff active = null;
    private class_3222 target = null; // игрок SOLO-дебаффа
    private int ticksActive = 0;
    private int pauseLeft = 0;

    public DebuffManager(List<Debuff> debuffs) {
        this.debuffs = debuffs;
    }

    public void tick(MinecraftServer server) {
        if (active == null) {
            if (pauseLeft > 0) { pauseLeft--; return; }
            List<class_3222> players = server.method_3760().method_14571();
            // With nobody online nothing is rolled and the check repeats next tick.
            if (players.isEmpty()) return;
            active = debuffs.get(random.nextInt(debuffs.size()));
            ticksActive = 0;
            class_2561 text = class_2561.method_43470(
                "§6[" + active.getName() + "] §f" + active.getDescription());
            if (active.getType() == DebuffType.SOLO) {
                target = players.get(random.nextInt(players.size()));
                target.method_7353(text, false);
                active.onStart(target);
            } else {
                server.method_3760().method_43514(text, false);
                active.onGroupStart(server);
            }
        }

        boolean solo = active.getType() == DebuffType.SOLO;
        if (solo) active.onPlayerTick(target, ticksActive);
        else active.onGroupTick(server, ticksActive);

        // The roll tick already runs hook 0, so hooks see 0 to 1199 and the end hook runs on the
        // 1200th call; the next 1200 calls only count the pause down, and the roll comes on the
        // call after them.
        if (++ticksActive >= DURATION) {
            if (solo) active.onEnd(target);
            else active.onGroupEnd(server);
            active = null;
            target = null;
            pauseLeft = PAUSE;
        }
    }
}
