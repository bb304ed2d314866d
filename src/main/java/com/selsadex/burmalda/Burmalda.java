/*
 * Registers one DebuffManager, built over the six debuffs, to run at the end of every server tick;
 * from then on the manager alone decides when and what to roll.
 */
package com.selsadex.burmalda;

import com.selsadex.burmalda.debuff.DebuffManager;
import com.selsadex.burmalda.debuff.group.StroboskopDebuff;
import com.selsadex.burmalda.debuff.solo.OgnennyySledDebuff;
import com.selsadex.burmalda.debuff.solo.PanikaDebuff;
import com.selsadex.burmalda.debuff.solo.ShakhterPrizrakDebuff;
import com.selsadex.burmalda.debuff.solo.SlizevikDebuff;
import com.selsadex.burmalda.debuff.solo.SvidetelDebuff;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class Burmalda implements ModInitializer {

    @Override
    public void onInitialize() {
        DebuffManager manager = new DebuffManager(List.of(
            new StroboskopDebuff(), new OgnennyySledDebuff(), new PanikaDebuff(),
            new ShakhterPrizrakDebuff(), new SlizevikDebuff(), new SvidetelDebuff()));
        // manager::tick fits EndTick because tick takes the server and returns nothing.
        ServerTickEvents.END_SERVER_TICK.register(manager::tick);
    }
}
