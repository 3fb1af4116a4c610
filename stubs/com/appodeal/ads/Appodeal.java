// Stand-in for Appodeal's SDK, an ad service: it keeps the activity and the app key it was initialized with.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {
	public static Activity activity;
	public static String appKey;

	public static void initialize(Activity activity, String appKey) {
		Appodeal.activity = activity;
		Appodeal.appKey = appKey;
	}
}
