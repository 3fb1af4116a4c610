// Stand-in for PlayHaven's open request: with no ad server here, it records the token that each request was sent with.
package com.playhaven.android.req;

import android.content.Context;

import com.playhaven.android.PlayHaven;

import java.util.ArrayList;
import java.util.List;

public class OpenRequest {
	public static final List<String> sent = new ArrayList<String>();

	public void send(Context context) {
		sent.add(PlayHaven.token);
	}
}
