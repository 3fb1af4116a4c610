/*
 * Registers a Corona runtime listener when the Android application is created. Once a runtime
 * loads, the listener exposes three Java functions to Lua in the global table googleCall. The
 * runtime's later lifecycle events are ignored.
 */
package com.velneria.games.flappyduck;

import android.app.Application;

import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

public class CoronaApplication extends Application {
	@Override
	public void onCreate()
	{
		//Add the Corona Runtime Listener class
		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeEventHandler());
	}
	
	private class CoronaRuntimeEventHandler implements CoronaRuntimeListener {
		@Override
		public void onLoaded(CoronaRuntime runtime) {
			LuaState L = runtime.getLuaState();
			
			// PHInit needs the Corona activity, which exists once the runtime has loaded.
			NamedJavaFunction[] functions = new NamedJavaFunction[] {
				new PHInit(),
				new PHContentRequest(),
				new PollfishInit()
			};
			L.register("googleCall", functions);
			// register leaves the new googleCall table on top of the stack, as JNLua's does, so
			// popping it returns the stack to how the runtime handed it over.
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
		public void onExiting(CoronaRuntime runtime) {
		}
	}
}
