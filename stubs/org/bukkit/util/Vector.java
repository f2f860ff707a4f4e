// Stand-in for Bukkit's vector, on JOML's.
package org.bukkit.util;

import org.joml.Quaterniond;
import org.joml.Vector3d;

public class Vector extends Vector3d {
    public Vector(double x, double y, double z) {
        super(x, y, z);
    }

    public Vector rotateAroundNonUnitAxis(Vector axis, double angle) {
        rotate(new Quaterniond().rotateAxis(angle, axis));
        return this;
    }
}
