// Stand-in for a Pollfish listener.
package com.pollfish.interfaces;

public interface PollfishSurveyCompletedListener {
	void onPollfishSurveyCompleted(boolean shortSurveys, int surveyPrice);
}
