package com.selsadex.burmalda;

import static org.junit.jupiter.api.Assertions.*;

import com.selsadex.burmalda.debuff.*;
import com.selsadex.burmalda.debuff.group.StroboskopDebuff;
import com.selsadex.burmalda.debuff.solo.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class BurmaldaTest {

    static final class_2680 STONE = class_2246.field_10340.method_9564();

    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world, new class_243(0.5, 64, 0.5));
    DebuffManager manager;

    BurmaldaTest() {
        server.worlds.add(world);
        server.playerManager.players.add(player);
        for (int x = -16; x <= 16; x++)
            for (int z = -16; z <= 16; z++)
                for (int y = 60; y < 64; y++) world.blocks.put(new class_2338(x, y, z), STONE);
    }

    // One debuff and one player force the roll
    void run(Debuff debuff, int ticks) {
        // The manager is made on the first call and reused, so later calls continue the same
        // roulette and ignore the debuff passed then.
        if (manager == null) manager = new DebuffManager(List.of(debuff));
        for (int i = 0; i < ticks; i++) manager.tick(server);
    }

    void walk(Debuff debuff, double step, int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.pos = new class_243(player.pos.x() + step, 64, 0.5);
            run(debuff, 1);
        }
    }

    @Test
    void modNamedInFabricModJsonRollsOnFirstTick() throws Exception {
        String json = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
        assertTrue(json.contains("\"" + Burmalda.class.getName() + "\""));
        new Burmalda().onInitialize();
        // The listener that onInitialize added to the static END_SERVER_TICK fires here, and with
        // one player online the first tick already rolls.
        server.tick();
        // Index 0 is the announcement, which reaches the player through its own chat for SOLO and
        // through the broadcast for GROUP.
        String shown = player.chat.get(0).toString();
        assertTrue(Stream.of(new StroboskopDebuff(), new OgnennyySledDebuff(), new PanikaDebuff(),
                new ShakhterPrizrakDebuff(), new SlizevikDebuff(), new SvidetelDebuff())
            .anyMatch(d -> shown.contains(d.getName())), shown);
    }

    @Test
    void rouletteRunsAMinuteThenPausesAMinute() {
        List<String> calls = new ArrayList<>();
        Debuff recorder = new Debuff("test", "Тест", "тест", DebuffType.SOLO) {
            public void onStart(class_3222 p) { calls.add("start"); }
            public void onPlayerTick(class_3222 p, int ticksActive) { calls.add("" + ticksActive); }
            public void onEnd(class_3222 p) { calls.add("end"); }
        };
        server.playerManager.players.clear();
        run(recorder, 5);
        assertTrue(calls.isEmpty());
        server.playerManager.players.add(player);
        // Tick 1 calls start and hook 0, tick 1200 calls hook 1199 and end, and ticks 1201 to 2400
        // count the pause to zero: start, 1200 tick entries and end make 1202.
        run(recorder, 2400);
        assertEquals(List.of("start", "0", "1"), calls.subList(0, 3));
        assertEquals(List.of("1198", "1199", "end"), calls.subList(1199, 1202));
        assertEquals(1202, calls.size());
        run(recorder, 1);
        assertEquals(List.of("start", "0"), calls.subList(1202, 1204));
    }

    @Test
    void stroboskopFlipsEveryWorldThenRestoresFirstWorldsTime() {
        class_3218 other = new class_3218();
        server.worlds.add(other);
        class_3222 second = new class_3222(other, null);
        server.playerManager.players.add(second);
        // The final check expects 6500, which is 30500 minus one 24000-tick day.
        world.time = 30500;
        StroboskopDebuff stroboskop = new StroboskopDebuff();
        run(stroboskop, 20);
        assertEquals(List.of(6000L, 6000L), List.of(world.time, other.time));
        run(stroboskop, 1);
        assertEquals(List.of(18000L, 18000L), List.of(world.time, other.time));
        assertTrue(player.chat.toString().contains("ДЕНЬ! НОЧЬ!") && second.chat.toString().contains("ДЕНЬ! НОЧЬ!"));
        // 20 + 1 + 1179 makes exactly 1200 ticks, so the group end hook has run when the last
        // assertion checks the times.
        run(stroboskop, 1179);
        assertEquals(List.of(6500L, 6500L), List.of(world.time, other.time));
    }

    @Test
    void ognennyySledBurnsAndLeavesFireButNotOverGap() {
        OgnennyySledDebuff sled = new OgnennyySledDebuff();
        run(sled, 1);
        // Index 0 is the announcement, so this text must come from the debuff itself in the roll
        // tick.
        assertTrue(player.chat.get(1).toString().contains("живая зажигалка"));
        assertTrue(player.fireTicks > 0);
        world.blocks.remove(new class_2338(1, 63, 0));
        // The player moves to x 1.5, then 2.5; (0, 64, 0) is where the player stood at the roll
        // tick, and (1, 64, 0) sits over the stone removed just above.
        walk(sled, 1, 2);
        assertEquals(class_2246.field_10036, world.method_8320(new class_2338(0, 64, 0)).block());
        assertTrue(world.method_22347(new class_2338(1, 64, 0)));
        // 1 + 2 + 1197 makes 1200 ticks, so the end hook has run and the fire must be out.
        run(sled, 1197);
        assertEquals(0, player.fireTicks);
    }

    @Test
    void panikaPlaysHostileSoundNearbyEvery200Ticks() {
        PanikaDebuff panika = new PanikaDebuff();
        // These 200 ticks run hooks 0 to 199 and must give exactly one sound; the next call, with
        // 200, must add the second.
        run(panika, 200);
        assertEquals(1, world.sounds.size());
        class_3218.Sound sound = world.sounds.get(0);
        assertTrue(List.of(class_3417.field_15057, class_3417.field_14958, class_3417.field_15163,
            class_3417.field_14671, class_3417.field_15203, class_3417.field_14736).contains(sound.event()));
        assertEquals(class_3419.field_15251, sound.category());
        assertTrue(Math.abs(sound.pos().x() - 0.5) <= 5 && Math.abs(sound.pos().z() - 0.5) <= 5);
        assertEquals(64, sound.pos().y());
        run(panika, 1);
        assertEquals(2, world.sounds.size());
    }

    @Test
    void shakhterDigsPitsRefillsThemAndRestoresAll() {
        ShakhterPrizrakDebuff shakhter = new ShakhterPrizrakDebuff();
        var floor = new HashMap<>(world.blocks);
        run(shakhter, 1);
        assertTrue(world.method_22347(new class_2338(1, 60, 1)));
        // Exactly 16 stone blocks are gone after the roll tick alone.
        assertEquals(floor.size() - 16, world.blocks.values().stream().filter(STONE::equals).count());
        assertEquals("§8[Шахтёр-призрак] §fЯма открылась...", player.actionBar.get(0).toString());
        assertEquals(class_3417.field_14709, world.sounds.get(0).event());
        player.pos = new class_243(5.5, 64, 5.5);
        run(shakhter, 400);
        assertEquals(STONE, world.method_8320(new class_2338(0, 60, 0)));
        assertTrue(world.method_22347(new class_2338(6, 60, 6)));
        player.world = new class_3218(); // через портал
        // 1 + 400 + 800 passes the 1200th tick, so the end hook has run: the player's new world
        // must stay untouched and the first world must match the saved floor exactly.
        run(shakhter, 800);
        assertTrue(player.world.blocks.isEmpty());
        assertEquals(floor, world.blocks);
    }

    @Test
    void slizevikLeavesSlimeWhenWalkingButNotWhenCreeping() {
        SlizevikDebuff slizevik = new SlizevikDebuff();
        class_2680 slime = class_2246.field_10030.method_9564();
        // Only the step per tick tells walking from creeping here: 0.09 must never leave slime and
        // 0.25 must within 11 ticks.
        walk(slizevik, 0.09, 100);
        assertFalse(world.blocks.containsValue(slime));
        walk(slizevik, 0.25, 11);
        assertTrue(world.blocks.containsValue(slime));
    }

    @Test
    void svidetelCallsOnlyVillagersInsideTheBox() {
        // near is 20 blocks away along x and must be called; far, 70 away, above, 20 straight up,
        // and removed, close but flagged removed, must not.
        class_1646 near = new class_1646(world, new class_243(20.5, 64, 0.5));
        class_1646 far = new class_1646(world, new class_243(70.5, 64, 0.5));
        class_1646 above = new class_1646(world, new class_243(0.5, 84, 0.5));
        class_1646 removed = new class_1646(world, new class_243(5.5, 64, 0.5));
        removed.removed = true;
        world.entities.addAll(List.of(near, far, above, removed));
        run(new SvidetelDebuff(), 1);
        // Arrays.asList is used because List.of rejects the null targets.
        assertEquals(Arrays.asList(player, null, null, null),
            Stream.of(near, far, above, removed).map(v -> v.navigation.target).toList());
        assertEquals(0.8, near.navigation.speed);
    }
}
