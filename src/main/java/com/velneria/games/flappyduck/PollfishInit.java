/*
 * Lua function pollfishInit that starts the Pollfish survey SDK with an API key taken from the
 * first Lua argument. Each call rebuilds six listeners that only log survey events, then posts a
 * UI-thread task that passes the key, a fixed position and those listeners to PollFish.init.
 * Nothing is returned to Lua, and no result of the initialization reaches the script.
 */
package com.velneria.games.flappyduck;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import com.pollfish.constants.Position;
import com.pollfish.interfaces.PollfishClosedListener;
import com.pollfish.interfaces.PollfishOpenedListener;
import com.pollfish.interfaces.PollfishSurveyCompletedListener;
import com.pollfish.interfaces.PollfishSurveyNotAvailableListener;
import com.pollfish.interfaces.PollfishSurveyReceivedListener;
import com.pollfish.interfaces.PollfishUserNotEligibleListener;
import com.pollfish.main.PollFish;

public class PollfishInit implements NamedJavaFunction {
  private static final String LOG_TAG = "PollFish";
  /**
   * Listener fields are filled by createListeners on every invoke and read by the UI-thread task
   * when it runs, not when it is posted.
   */
  private PollfishSurveyReceivedListener pfSR = null;
  private PollfishSurveyNotAvailableListener pfSNA = null;
  private PollfishSurveyCompletedListener pfSC = null;
  private PollfishOpenedListener pfOpened = null;
  private PollfishClosedListener pfClosed = null;
  private PollfishUserNotEligibleListener pfUNE = null;

  public String getName()
  {
    return "pollfishInit";
  }

  public int invoke(LuaState luaState)
  {
    Log.d(LOG_TAG, "Pollfish Init");
    createListeners();
    final String apiKey = luaState.toString(1);
    final CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
    // Without a Corona activity the call does nothing and reports no error.
    if (activity != null) {
      activity.runOnUiThread(new Runnable() {
        public void run() {
          PollFish.init(activity, apiKey, Position.MIDDLE_RIGHT, 50, pfSR, pfSNA, pfSC, pfOpened, pfClosed, pfUNE);
        }
      });
    }
    return 0;
  }

  /**
   * Creates fresh instances each time, replacing any from an earlier call; none of them forward
   * events back to Lua.
   */
  private void createListeners()
  {
    pfSR = new PollfishSurveyReceivedListener() {
      // Logs whether the survey is short and its price, as given by the SDK.
      public void onPollfishSurveyReceived(boolean shortSurveys, int surveyPrice) {
        Log.d(LOG_TAG, "Pollfish survey received - Short survey: " + shortSurveys + " with price: " + surveyPrice);
      }
    };
    pfSNA = new PollfishSurveyNotAvailableListener() {
      public void onPollfishSurveyNotAvailable() { Log.d(LOG_TAG, "Survey not available!"); }
    };

    pfSC = new PollfishSurveyCompletedListener() {
      public void onPollfishSurveyCompleted(boolean shortSurveys, int surveyPrice) {
        Log.d(LOG_TAG, "Pollfish survey completed - Short survey: " + shortSurveys + " with price: " + surveyPrice);
      }
    };
    pfOpened = new PollfishOpenedListener() {
      public void onPollfishOpened() { Log.d(LOG_TAG, "Survey opened!"); }
    };

    pfClosed = new PollfishClosedListener() {
      public void onPollfishClosed() { Log.d(LOG_TAG, "Survey closed!"); }
    };
    pfUNE = new PollfishUserNotEligibleListener() {
      public void onUserNotEligible() { Log.d(LOG_TAG, "onUserNotEligible()"); }
    };
  }
}
