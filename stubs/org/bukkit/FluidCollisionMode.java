// Stand-in for Bukkit's fluid collision modes.
package org.bukkit;

public enum FluidCollisionMode {
    ALWAYS
}
