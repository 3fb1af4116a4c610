// Stand-in for the Corona engine's dispatcher: the main looper is the runtime's thread here.
package com.ansca.corona;

import android.os.Handler;
import android.os.Looper;

import com.naef.jnlua.LuaState;

public class CoronaRuntimeTaskDispatcher {
	private final CoronaRuntime runtime;

	public CoronaRuntimeTaskDispatcher(LuaState luaState) {
		runtime = new CoronaRuntime(luaState);
	}

	public void send(final CoronaRuntimeTask task) {
		Runnable run = new Runnable() {
			public void run() {
				task.executeUsing(runtime);
			}
		};
		// Runs at once here, whereas Corona's dispatcher queues the task.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			run.run();
		} else {
			new Handler(Looper.getMainLooper()).post(run);
		}
	}
}
