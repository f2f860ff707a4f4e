/*
 * Blinds players who look at the sun through a spyglass. When the plugin is enabled, it sets up
 * the config and starts a repeating task. On each pass, the task checks every online player using
 * a spyglass in a world with skylight. It ray-traces along their view and, if nothing is hit,
 * compares their view direction with a sun direction worked out from world time. A match applies
 * blindness and sends the configured message.
 */
package oq.protectyoureyes;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.FluidCollisionMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.RayTraceResult;
import org.bukkit.util.Vector;

public class ProtectYourEyes extends JavaPlugin {

    @Override
    public void onEnable() {
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        // The config "time" value is in seconds and is multiplied by 20 to get the tick period;
        // the first run has no delay.
        new BukkitRunnable() {
            @Override
            public void run() {
                //Runs every "time" seconds from the config
                for (Player player : Bukkit.getOnlinePlayers()) {
                    //If player uses spyglass in a world with skylight and nothing blocks the view
                    if (player.getItemInUse() != null && player.getItemInUse().getType() == Material.SPYGLASS && player.getWorld().hasSkyLight()) {
                        // Any block within 300 blocks, including fluids and passable blocks, or
                        // any entity other than the player counts as a hit, so the sun is hidden
                        // and the player is skipped.
                        RayTraceResult result = player.getWorld().rayTrace(player.getEyeLocation(), player.getEyeLocation().getDirection(), 300, FluidCollisionMode.ALWAYS, false, 0.0, e -> !e.equals(player));
                        if (result != null) continue;
                        if (isStaring(player)) {
                            makeBlind(player);
                        }
                    }
                }

            }

            // The amplifier is "intensity" minus one, so an intensity of 1 gives level I;
            // "duration" is in ticks, and particles and the icon are hidden.
            private void makeBlind(Player player) {
                //Apply blindness
                player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, getConfig().getInt("duration"), getConfig().getInt("intensity") - 1, false, false, false));
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("message")));
            }

            private boolean isStaring(Player player) {
                //Get sun position vector
                Vector sun = new Vector(1, 0, 0);
                // For example, at time 6000 the angle is 0, so (1,0,0) is rotated a quarter turn
                // about the z axis to (0,1,0), which points straight up.
                sun.rotateAroundNonUnitAxis(new Vector(0, 0, 1), Math.PI * 2 * (getCelestialAngle(player.getWorld().getTime()) + 0.25));
                //One degree roughly == 0.017453293F radians
                //Return true if looking at sun
                if (player.getEyeLocation().getDirection().angle(sun) < 0.075F) {
                    // 0.075 radians is about 4.3 degrees.
                    return true;
                } else {
                    return false;
                }
            }
        }.runTaskTimer(this, 0, getConfig().getLong("time") * 20);
    }

    public float getCelestialAngle(long time) {
        return calculateCelestialAngle(time);
    }

    public float calculateCelestialAngle(long worldTime) {
        int dayTime = (int) (worldTime % 24000L);
        // At time 0 this gives -0.25, which the next check wraps to 0.75.
        float angle = dayTime / 24000.0F - 0.25F;

        if (angle < 0.0F) {
            ++angle;
        }

        if (angle > 1.0F) {
            --angle;
        }

        float linearAngle = angle;
        // This eases the fraction along a cosine curve, and the next line keeps one third of that
        // easing blended with the linear value.
        angle = 1.0F - (float) ((Math.cos(angle * Math.PI) + 1.0D) / 2.0D);
        angle = linearAngle + (angle - linearAngle) / 3.0F;
        return angle;
    }


}
