package com.velneria.games.RunningCat;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
