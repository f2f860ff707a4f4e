// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.Bukkit.*;
import org.bukkit.potion.PotionEffect;

public record Player(World getWorld, Location getEyeLocation, ItemStack getItemInUse) {
    /**
     * This only prints the effect; Bukkit applies it.
     */
    public void addPotionEffect(PotionEffect effect) {
        System.out.println(effect);
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }
}
