package com.selsadex.burmalda.debuff.group;

import com.selsadex.burmalda.debuff.Debuff;
import com.selsadex.burmalda.debuff.DebuffType;

import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/**
 * Group debuff: every world flips between two fixed times, then all worlds get the first world's
 * saved value back at the end.
 */
public class StroboskopDebuff extends Debuff {

    private static final long TIME_DAY   = 6_000L;   // дневное время суток
    private static final long TIME_NIGHT = 18_000L;  // ночное время суток
    private static final int  FLIP_TICKS = 20;        // переключение раз в секунду (20 тиков)

    // Сохраняем время суток до начала, чтобы вернуть в конце
    private long savedTime = -1L;

    public StroboskopDebuff() {
        super("stroboskop", "Стробоскоп", "День и ночь меняются каждую секунду", DebuffType.GROUP);
    }

    @Override
    public void onGroupStart(MinecraftServer server) {
        for (class_3218 world : server.method_3738()) {
            // Only the first world is read. Modulo 24000 keeps the in-day part, for example 30000
            // becomes 6000.
            savedTime = world.method_8532() % 24000L;
            break; // берём время из первого мира (первого в списке)
        }
        server.method_3760().method_43514(
            class_2561.method_43470("§d[Стробоскоп] §fДЕНЬ! НОЧЬ! ДЕНЬ! НОЧЬ! ДЕНЬ!"), false
        );
    }

    @Override
    public void onGroupTick(MinecraftServer server, int ticksActive) {
        // Каждые FLIP_TICKS тиков меняем день на ночь и обратно
        boolean isDay = ((ticksActive / FLIP_TICKS) % 2) == 0;
        // ticksActive 0–19 gives day, 20–39 night, and 40–59 day again.
        long target = isDay ? TIME_DAY : TIME_NIGHT;
        for (class_3218 world : server.method_3738()) {
            world.method_29199(target);
        }
    }

    @Override
    public void onGroupEnd(MinecraftServer server) {
        // A value of -1 means onGroupStart never stored a time, so the worlds keep whatever time
        // they have.
        if (savedTime >= 0) {
            for (class_3218 world : server.method_3738()) {
                world.method_29199(savedTime);
            }
        }
    }
}
