/*
 * Holds the flappydragonbird package's C2D_MESSAGE permission name as a static string constant.
 */
package com.velneria.games.flappydragonbird;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velneria.games.flappydragonbird.permission.C2D_MESSAGE";
    }
}
