// Stand-in for Bukkit's scheduler: a java.util.Timer, 20 ticks a second.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        new Timer().schedule(this, delay * 50, period * 50);
    }
}
