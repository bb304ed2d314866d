/*
 * Every INTERVAL ticks plays one random sound from SOUNDS at the player's height, offset up to 5
 * blocks on each horizontal axis, with a random pitch. Nothing is kept between calls.
 */
package com.selsadex.burmalda.debuff.solo;

import com.selsadex.burmalda.debuff.Debuff;
import com.selsadex.burmalda.debuff.DebuffType;

import java.util.List;
import java.util.Random;

import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class PanikaDebuff extends Debuff {

    private static final Random RANDOM = new Random();
    private static final int INTERVAL = 200; // каждые 10 сек
    private static final List<class_3414> SOUNDS = List.of(
        class_3417.field_15057,
        class_3417.field_14958,
        class_3417.field_15163,
        class_3417.field_14671,
        class_3417.field_15203,
        class_3417.field_14736
    );

    public PanikaDebuff() {
        super("panika", "Паника",
              "Может, мне кажется? Всё шипит рядом, но никого нет, или есть?",
              DebuffType.SOLO);
    }

    @Override
    public void onPlayerTick(class_3222 player, int ticksActive) {
        // Only ticks 0, 200, 400 and so on pass. If the counter starts at 1, the first sound comes
        // at tick 200.
        if (ticksActive % INTERVAL != 0) return;
        class_3414 sound = SOUNDS.get(RANDOM.nextInt(SOUNDS.size()));
        // Звук с небольшим смещением от игрока — кажется рядом
        double ox = (RANDOM.nextDouble() - 0.5) * 10;
        // nextDouble is in [0, 1), so each offset falls in [-5, 5).
        double oz = (RANDOM.nextDouble() - 0.5) * 10;
        // Passing null as the first argument excludes no player, so the target hears the sound
        // too. The pitch is 0.8 plus up to 0.4, so it lands in [0.8, 1.2).
        player.method_51469().method_43128(null,
            player.method_23317() + ox, player.method_23318(), player.method_23321() + oz,
            sound, class_3419.field_15251, 1.5f, 0.8f + RANDOM.nextFloat() * 0.4f);
    }
}
