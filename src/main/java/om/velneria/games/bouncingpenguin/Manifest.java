/*
 * Holds the C2D_MESSAGE permission name, whose prefix matches this package name.
 */
package om.velneria.games.bouncingpenguin;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "om.velneria.games.bouncingpenguin.permission.C2D_MESSAGE";
    }
}
