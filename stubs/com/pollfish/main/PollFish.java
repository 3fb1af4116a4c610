// Stand-in for Pollfish's SDK, a survey service: it keeps the init's arguments and, with no survey server here, has no survey.
package com.pollfish.main;

import android.app.Activity;

import com.pollfish.constants.Position;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;

public class PollFish {
	public static String apiKey;
	public static Position position;
	public static int padding;

	public static void init(Activity activity, String apiKey, Position position, int padding, PollfishSurveyReceivedListener received, PollfishSurveyNotAvailableListener notAvailable, PollfishSurveyCompletedListener completed, PollfishOpenedListener opened, PollfishClosedListener closed, PollfishUserNotEligibleListener notEligible) {
		PollFish.apiKey = apiKey;
		PollFish.position = position;
		PollFish.padding = padding;
		// The stub ignores the activity and every listener except this one, which it calls before
		// init returns. Pollfish's SDK answers only after asking its server.
		notAvailable.onPollfishSurveyNotAvailable();
	}
}
