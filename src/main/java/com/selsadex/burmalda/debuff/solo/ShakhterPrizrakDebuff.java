/*
 * Every INTERVAL ticks, restores the previous pit and then digs a new 2x2 pit four blocks deep
 * under the player by turning non-air blocks into air. savedBlocks and savedStates are parallel
 * lists holding each removed position and its former state. pitWorld remembers which world they
 * belong to, so restoring writes to the right world even after the player changes dimension. onEnd
 * restores the last pit.
 */
package com.selsadex.burmalda.debuff.solo;

import com.selsadex.burmalda.debuff.Debuff;
import com.selsadex.burmalda.debuff.DebuffType;
import com.selsadex.burmalda.sound.BurmaldaSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class ShakhterPrizrakDebuff extends Debuff {

    private static final int INTERVAL = 400; // 20 сек

    /**
     * Entry i here matches entry i in savedStates. Both lists must always be appended to and
     * cleared together.
     */
    private final List<class_2338> savedBlocks = new ArrayList<>();
    private final List<class_2680> savedStates = new ArrayList<>();
    /**
     * This is null until the first pit is dug. Until then the lists are empty, so restoreBlocks
     * runs no writes.
     */
    private class_3218 pitWorld; // мир, где вырыта яма

    public ShakhterPrizrakDebuff() {
        super("shakhter_prizrak", "Шахтёр-призрак",
              "Яма под ногами каждые 20 сек — выживешь? Удивлюсь...",
              DebuffType.SOLO);
    }

    @Override
    public void onStart(class_3222 player) {
        savedBlocks.clear();
        savedStates.clear();
    }

    @Override
    public void onEnd(class_3222 player) {
        restoreBlocks(pitWorld);
    }

    @Override
    public void onPlayerTick(class_3222 player, int ticksActive) {
        if (ticksActive % INTERVAL != 0) return;

        // Restoring first keeps at most one pit open at a time. The new pit then records the
        // blocks as they are after restoring.
        restoreBlocks(pitWorld);

        class_3218 world = player.method_51469();
        pitWorld = world;
        class_2338 feet = player.method_24515();

        // Яма 2x2 на 4 блока вниз
        for (int dx = 0; dx <= 1; dx++) {
            for (int dz = 0; dz <= 1; dz++) {
                // dy runs from -1 to -4, so the pit starts right under the feet. dx and dz extend
                // it toward +X and +Z, giving 16 cells.
                for (int dy = -1; dy >= -4; dy--) {
                    class_2338 pos = feet.method_10069(dx, dy, dz);
                    // Air cells are skipped, so restoring writes back only what was actually
                    // removed.
                    if (!world.method_22347(pos)) {
                        savedBlocks.add(pos);
                        savedStates.add(world.method_8320(pos));
                        world.method_8501(pos, class_2246.field_10124.method_9564());
                    }
                }
            }
        }

        player.method_7353(class_2561.method_43470("§8[Шахтёр-призрак] §fЯма открылась..."), true);
        BurmaldaSounds.playTune(player);
    }

    /**
     * Writes the saved states back in the order they were recorded, then empties both lists so the
     * same blocks are not rewritten next time.
     */
    private void restoreBlocks(class_3218 world) {
        for (int i = 0; i < savedBlocks.size(); i++) {
            world.method_8501(savedBlocks.get(i), savedStates.get(i));
        }
        savedBlocks.clear();
        savedStates.clear();
    }
}
