package com.selsadex.burmalda.debuff.solo;

import com.selsadex.burmalda.debuff.Debuff;
import com.selsadex.burmalda.debuff.DebuffType;

import java.util.List;

import net.minecraft.class_1646;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * «Свидетель» — дебафф одному игроку.
 * Жители (и только жители) притягиваются к игроку и идут к нему.
 * Остальных мобов дебафф не касается.
 *
 * Механика: каждые INTERVAL тиков находим всех жителей в области шириной SEARCH_WIDTH
 * и задаём им navigation к позиции игрока.
 */
public class SvidetelDebuff extends Debuff {

    private static final int INTERVAL     = 40;   // каждые 2 секунды
    private static final double SEARCH_WIDTH = 120.0; // ширина области поиска жителей

    public SvidetelDebuff() {
        super("svidetel", "Свидетель",
              "Все жители округи идут к тебе. Привет, Гоша. И Гоша. И Гоша",
              DebuffType.SOLO);
    }

    @Override
    public void onStart(class_3222 player) {
        player.method_7353(class_2561.method_43470(
            "§e[Свидетель] §fПОЧЕМУ ВСЕ ЖИТЕЛИ ИДУТ КО МНЕ???"), false);
    }

    @Override
    public void onPlayerTick(class_3222 player, int ticksActive) {
        // Runs on tick 0 and every 40 ticks after. Between runs villagers keep their last order.
        if (ticksActive % INTERVAL != 0) return;

        // Extents are 120 on X and Z but only 30 on Y, so villagers far above or below are
        // skipped.
        class_238 searchBox = class_238.method_30048(player.method_19538(), SEARCH_WIDTH, 30, SEARCH_WIDTH);

        List<class_1646> villagers = player.method_51469().method_8390(
            class_1646.class, searchBox, e -> e.method_5805() && !e.method_31481()
        );

        for (class_1646 villager : villagers) {
            // Заставляем каждого жителя подойти к игроку вплотную
            villager.method_5942().method_6335(player, 0.8);
        }
    }
}
