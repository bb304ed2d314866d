// Stand-in for Minecraft's ServerWorld (intermediary name).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_3218 {
    public record Sound(class_3414 event, class_3419 category, class_243 pos) {}

    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public long time;

    public long method_8532() { return time; }

    public void method_29199(long time) {
        if (time != this.time) MinecraftServer.log.accept("time of day " + this.time + " -> " + time);
        this.time = time;
    }

    public boolean method_22347(class_2338 pos) { return method_8320(pos).block() == class_2246.field_10124; }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Just stores the state; Minecraft's version also updates neighbours and returns whether
     * anything changed.
     */
    public void method_8501(class_2338 pos, class_2680 state) {
        MinecraftServer.log.accept("block " + pos + ": " + method_8320(pos).block().name() + " -> " + state.block().name());
        blocks.put(pos, state);
    }

    /**
     * Records every sound and ignores source, whereas Minecraft does not send the sound to a
     * non-null source player.
     */
    public void method_43128(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        Sound played = new Sound(sound, category, new class_243(x, y, z));
        sounds.add(played);
        MinecraftServer.log.accept("sound " + sound.id() + " (" + category.name() + ") at " + played.pos());
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(e -> box.contains(e.pos) && predicate.test(e)).toList();
    }
}
