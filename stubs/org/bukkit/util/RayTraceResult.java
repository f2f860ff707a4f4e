// Stand-in for Bukkit's ray trace result: a hit.
package org.bukkit.util;

public class RayTraceResult {
}
