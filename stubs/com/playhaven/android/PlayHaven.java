// Stand-in for PlayHaven's SDK, an ad service: it keeps the configured credentials.
package com.playhaven.android;

import android.content.Context;

public final class PlayHaven {
	public static String token;
	public static String secret;

	public static void configure(Context context, String token, String secret) {
		PlayHaven.token = token;
		PlayHaven.secret = secret;
	}
}
