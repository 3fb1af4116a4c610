// Stand-in for a Pollfish listener.
package com.pollfish.interfaces;

public interface PollfishSurveyReceivedListener {
	void onPollfishSurveyReceived(boolean shortSurveys, int surveyPrice);
}
