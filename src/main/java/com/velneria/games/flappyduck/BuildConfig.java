package com.velneria.games.flappyduck;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
