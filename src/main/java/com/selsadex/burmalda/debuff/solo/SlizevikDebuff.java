/*
 * Adds up the distance walked each tick. After enough movement, it places a block in the cell at
 * the player's feet if that cell is air and the one below it is not. The player is not required to
 * be standing on anything. Both fields belong to this instance and are reset on start and end.
 */
package com.selsadex.burmalda.debuff.solo;

import com.selsadex.burmalda.debuff.Debuff;
import com.selsadex.burmalda.debuff.DebuffType;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class SlizevikDebuff extends Debuff {

    /**
     * Exact position on the previous tick. When it is null, the next tick only records a starting
     * point.
     */
    private class_243 lastPos = null;
    private int blocksSincePlace = 0;

    public SlizevikDebuff() {
        super("slizevik", "Слизевик",
              "Оставляешь слизь за собой как улитка", DebuffType.SOLO);
    }

    @Override
    public void onStart(class_3222 player) {
        lastPos = null;
        blocksSincePlace = 0;
    }

    @Override
    public void onEnd(class_3222 player) {
        lastPos = null;
        blocksSincePlace = 0;
    }

    @Override
    public void onPlayerTick(class_3222 player, int ticksActive) {
        class_243 pos = player.method_19538();
        if (lastPos == null) { lastPos = pos; return; }

        // Считаем пройденное расстояние
        double dist = pos.method_1022(lastPos);
        // Each tick is truncated on its own. A 0.35-block step adds 3, but a step under 0.1 block
        // adds 0, so slow movement never builds up.
        blocksSincePlace += (int)(dist * 10); // каждые 0.1 блока = 1 единица

        // 20 units is roughly two blocks. For example, six ticks at 0.35 reach 18 and the seventh
        // makes 21, which places a block. The counter then drops to 0 and the extra is lost.
        if (blocksSincePlace >= 20) {
            blocksSincePlace = 0;
            class_3218 world = player.method_51469();
            // Ставим блок слизи у ног, если под ними есть опора
            class_2338 below = player.method_24515().method_10074();
            // below.method_10084() is back at the player's own block cell. That cell must be air
            // and the block under it must not be.
            if (world.method_22347(below.method_10084()) && !world.method_22347(below)) {
                world.method_8501(below.method_10084(), class_2246.field_10030.method_9564());
            }
        }
        lastPos = pos;
    }
}
