/*
 * Sets the player on fire for the whole effect and leaves fire on any block they walk off. onStart
 * records the starting block position. onPlayerTick compares the current position with it each
 * tick and then stores the current one. onEnd clears it and puts the player out.
 */
package com.selsadex.burmalda.debuff.solo;

import com.selsadex.burmalda.debuff.Debuff;
import com.selsadex.burmalda.debuff.DebuffType;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class OgnennyySledDebuff extends Debuff {

    /**
     * Block position from the previous tick. It is null before start and after end, which turns
     * fire placement off.
     */
    private class_2338 lastPos = null;

    public OgnennyySledDebuff() {
        super("ognennyy_sled", "Огненный след",
              "Ты сегодня какой то вспыльчивый...", DebuffType.SOLO);
    }

    @Override
    public void onStart(class_3222 player) {
        lastPos = player.method_24515();
        player.method_7353(class_2561.method_43470(
            "§c[\uD83D\uDD25 Огненный след] §fТы теперь живая зажигалка. Удачи не гореть."), false);
    }

    @Override
    public void onEnd(class_3222 player) {
        lastPos = null;
        player.method_5646();
    }

    @Override
    public void onPlayerTick(class_3222 player, int ticksActive) {
        // This is reset every tick, so the burn never runs out while the effect lasts.
        player.method_20803(40);

        // При переходе на новый блок оставляем огонь на прежнем месте
        class_2338 current = player.method_24515();
        if (lastPos != null && !current.equals(lastPos)) {
            class_3218 world = player.method_51469();
            // Блок позади
            class_2338 firePos = lastPos;
            class_2338 below = firePos.method_10074();
            // Fire goes only into an empty cell that sits on a solid block. Stepping off a ledge
            // or out of water leaves nothing.
            if (world.method_22347(firePos) && !world.method_22347(below)
                    && world.method_8320(below).method_26212(world, below)) {
                world.method_8501(firePos, class_2246.field_10036.method_9564());
            }
        }
        // Updated even when nothing was placed, so each block is checked once, on the tick the
        // player leaves it.
        lastPos = current;
    }
}
