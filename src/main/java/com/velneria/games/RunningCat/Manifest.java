/*
 * Declares the RunningCat package's C2D_MESSAGE permission name as a static string.
 */
package com.velneria.games.RunningCat;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velneria.games.RunningCat.permission.C2D_MESSAGE";
    }
}
