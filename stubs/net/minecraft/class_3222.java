// Stand-in for Minecraft's ServerPlayerEntity (intermediary name).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1297 {
    public final List<class_2561> chat = new ArrayList<>();
    public final List<class_2561> actionBar = new ArrayList<>();
    public int fireTicks;

    public class_3222(class_3218 world, class_243 pos) { super(world, pos); }

    public class_3218 method_51469() { return world; }

    /**
     * Stores the text in a list and logs it, instead of sending it to a client.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        (overlay ? actionBar : chat).add(text);
        MinecraftServer.log.accept((overlay ? "action bar: " : "chat: ") + text);
    }

    /**
     * Logs only when the player was not burning, whereas Minecraft just sets the ticks.
     */
    public void method_20803(int ticks) {
        if (fireTicks == 0) MinecraftServer.log.accept("player catches fire");
        fireTicks = ticks;
    }

    public void method_5646() {
        if (fireTicks > 0) MinecraftServer.log.accept("player's fire is put out");
        fireTicks = 0;
    }
}
