package com.velneria.games.common;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.appodeal.ads.Appodeal;
import com.velneria.technologies.general.UnityPackageTest.CoronaApplication;

public abstract class BatchCoronaApplication extends CoronaApplication {

	/**
	 * Each app supplies its own key; it is read only when the runtime loads, not at application
	 * start.
	 */
	public abstract String getAppodealAppKey();

	@Override
	public void onCreate()
	{
		// The same googleCall functions and Batch shutdown as CoronaApplication, and Appodeal
		// once the runtime has loaded.
		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler() {
			@Override
			public void onLoaded(CoronaRuntime runtime) {
				super.onLoaded(runtime);
				// The activity is fetched here, after loading, rather than in onCreate.
				Appodeal.initialize(CoronaEnvironment.getCoronaActivity(), getAppodealAppKey());
			}
		});
	}
}
