// Stand-in Minecraft server: one world with skylight, players looking up through spyglasses.
package org.bukkit;

import java.util.*;
import java.util.function.Predicate;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;
import org.joml.Intersectiond;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public static final List<Player> players = new ArrayList<>();

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public record Location(Vector position, Vector getDirection) {
    }

    public record ItemStack(Material getType) {
    }

    public record World(long getTime, boolean hasSkyLight) {
        // Only players block a view: their eyes are balls of radius 0.5.
        public RayTraceResult rayTrace(Location start, Vector direction, double maxDistance, FluidCollisionMode fluids, boolean ignorePassable, double raySize, Predicate<Player> filter) {
            for (Player player : players) {
                Vector eyes = player.getEyeLocation().position();
                // The fluid mode, passable flag and ray size are ignored, and blocks never stop
                // the ray, unlike Bukkit; JOML takes the radius squared, hence 0.25.
                if (filter.test(player) && eyes.distance(start.position()) <= maxDistance
                        && Intersectiond.testRaySphere(start.position(), direction, eyes, 0.25)) {
                    // This hit carries no entity, block or position, unlike Bukkit's result.
                    return new RayTraceResult();
                }
            }
            return null;
        }
    }

    public static void main(String[] args) throws Exception {
        World world = new World(Long.parseLong(args[0]), true);
        for (int i = 1; i < args.length; i++) {
            players.add(new Player(world, new Location(new Vector(0, Double.parseDouble(args[i]), 0), new Vector(0, 1, 0)), new ItemStack(Material.SPYGLASS)));
        }
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
        Thread.sleep(7000);
        System.exit(0);
    }
}
