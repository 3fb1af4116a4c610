/*
 * Application subclass that registers a Corona runtime listener at startup; when the Lua runtime
 * loads, the listener exposes StartBatch and RedeemCodeBatch to Lua inside a global table named
 * googleCall, and when the runtime exits it tells Batch the activity is being destroyed.
 */
package com.velneria.technologies.general.UnityPackageTest;

import android.app.Application;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.batch.android.Batch;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class CoronaApplication extends Application {
	@Override
	public void onCreate()
	{
		//Add the Corona Runtime Listener class
		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler());
	}
	
	protected class CoronaRuntimeEventHandler implements CoronaRuntimeListener {
		@Override
		public void onLoaded(CoronaRuntime runtime) {
			CoronaActivity activity = CoronaEnvironment.getCoronaActivity();
			activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					
				}
			});

			LuaState L = runtime.getLuaState();
			
			
			NamedJavaFunction[] functions = new NamedJavaFunction[] {
				new StartBatch(),
				new RedeemCodeBatch()
			};
			// register leaves the googleCall table on the Lua stack, so it is popped to keep the
			// stack balanced.
			L.register("googleCall", functions);
			L.pop(1);
		}

		@Override
		public void onStarted(CoronaRuntime runtime) {
			
		}
		@Override
		public void onSuspended(CoronaRuntime runtime) {
			
		}
		@Override
		public void onResumed(CoronaRuntime runtime) {
			
		}
		@Override
        public void onExiting(CoronaRuntime runtime)
        {
			try
			{
				// Any exception from Batch.onDestroy is swallowed so runtime shutdown continues.
				Batch.onDestroy(CoronaEnvironment.getCoronaActivity());
			}
			catch (Exception e)
			{ }
        }
		
	}
}
