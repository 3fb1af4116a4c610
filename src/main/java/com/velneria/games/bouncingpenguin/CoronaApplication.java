/*
 * Application class that keeps the shared base's behavior and overrides only the fixed app-key
 * string.
 */
package com.velneria.games.bouncingpenguin;

import com.velneria.games.common.BatchCoronaApplication;

public class CoronaApplication extends BatchCoronaApplication {

  @Override
  public String getAppodealAppKey() {
    return "YOUR_APPODEAL_APP_KEY";
  }
}
