// Stand-in for a dedicated Minecraft server with Fabric Loader in it, to start and watch the mod.
package host;

import java.net.URL;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1646;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        MinecraftServer.log = what -> System.out.println("[tick " + server.ticks + "] " + what);
        class_3218 world = new class_3218();
        world.time = 30000;
        server.worlds.add(world);
        // Stone floor, 4 deep under y = 64
        for (int x = -32; x < 32; x++)
            for (int z = -32; z < 32; z++)
                for (int y = 60; y < 64; y++) world.blocks.put(new class_2338(x, y, z), class_2246.field_10340.method_9564());
        class_3222 player = new class_3222(world, new class_243(0.5, 64, 0.5));
        server.playerManager.players.add(player);
        world.entities.add(player);
        world.entities.add(new class_1646(world, new class_243(20.5, 64, 0.5)));
        world.entities.add(new class_1646(world, new class_243(100.5, 64, 0.5)));

        // The loader's part: each entrypoints.main class is created and initialized
        Pattern main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"");
        // Only the first string after a "main" key in each fabric.mod.json is created, while
        // Fabric Loader creates every listed entrypoint.
        for (URL mod : Collections.list(StandInServer.class.getClassLoader().getResources("fabric.mod.json"))) {
            Matcher m = main.matcher(new String(mod.openStream().readAllBytes()));
            if (m.find()) {
                System.out.println("loading " + m.group(1));
                ((ModInitializer) Class.forName(m.group(1)).getConstructor().newInstance()).onInitialize();
            }
        }

        // The player walks a 16-block square at 0.25 blocks a tick
        int[] dx = {1, 0, -1, 0}, dz = {0, 1, 0, -1};
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 24000;
        for (int i = 0; i < ticks; i++) {
            int leg = i / 64 % 4;
            player.pos = new class_243(player.pos.x() + 0.25 * dx[leg], 64, player.pos.z() + 0.25 * dz[leg]);
            server.tick();
        }
    }
}
