// Stand-in for Bukkit's vector, on JOML's.
package org.bukkit.util;

import org.joml.Vector3d;

public class Vector extends Vector3d {
    public Vector(double x, double y, double z) {
        super(x, y, z);
    }

    public Vector rotateAroundNonUnitAxis(Vector axis, double angle) {
        Vector3d unit = axis.normalize(new Vector3d());
        rotateAxis(angle, unit.x, unit.y, unit.z);
        return this;
    }
}
