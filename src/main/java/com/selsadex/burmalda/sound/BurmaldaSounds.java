/*
 * Plays one fixed sound event, in the players category at volume and pitch 1, at the player's
 * position in the player's own world.
 */
package com.selsadex.burmalda.sound;

import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class BurmaldaSounds {

    private BurmaldaSounds() {}

    // Мелодия у игрока; source null, so the player hears it too
    public static void playTune(class_3222 player) {
        player.method_51469().method_43128(null,
            player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);
    }
}
