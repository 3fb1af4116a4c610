/*
 * Holds this package's C2D_MESSAGE permission name as a single static string constant.
 */
package com.velneria.games.ActionHeroesSpecialAgent;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velneria.games.ActionHeroesSpecialAgent.permission.C2D_MESSAGE";
    }
}
