/*
 * Lua function phContentRequest that takes a placement string as its first argument and, on the UI
 * thread, starts the PlayHaven full-screen content activity for that placement.
 */
package com.velneria.games.flappyduck;

import android.util.Log;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;
import com.playhaven.android.view.FullScreen;

	public class PHContentRequest implements NamedJavaFunction
	{
		private static final String LOG_TAG = "PHContentRequest";
		private String placement;
		
		public PHContentRequest() {
			placement ="";
		}		
		
		@Override
		public String getName()	{ return "phContentRequest"; }

		@Override
		public int invoke(LuaState L) {
			// If reading argument 1 throws, the error is logged and the field keeps its previous
			// value (empty before any successful call), so that placement is requested again.
			try {	
				placement = L.toString(1);
			} catch (Exception ex) {
				ex.printStackTrace();
				Log.e(LOG_TAG, "Exception in PlayHaven requestContent");
			}
			// The runnable shows this call's placement, even if a later call sets the field first.
			final String placement = this.placement;
			CoronaEnvironment.getCoronaActivity().runOnUiThread(new Runnable() {
			public void run() {
					CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
					// The activity is fetched again when the task runs; if there is none by then,
					// nothing is started.
					if (activity != null) {
						Log.v(LOG_TAG, "PlayHaven requestContent " + placement);
						activity.startActivity(FullScreen.createIntent(activity, placement,0));
						}
					}
			});
			return 0;
		}
	}
