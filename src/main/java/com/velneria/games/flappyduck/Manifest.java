/*
 * Declares the flappyduck package's C2D_MESSAGE permission name as a static string.
 */
package com.velneria.games.flappyduck;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velneria.games.flappyduck.permission.C2D_MESSAGE";
    }
}
