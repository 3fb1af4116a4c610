/*
 * Exposes this package's C2D_MESSAGE permission name, prefixed by the package, as a constant.
 */
package com.velneria.games.IceWorldPenguin2;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velneria.games.IceWorldPenguin2.permission.C2D_MESSAGE";
    }
}
