// Stand-in for the Corona engine's activity: it starts a runtime with a new Lua state and tells the listeners.
package com.ansca.corona;

import android.app.Activity;
import android.os.Bundle;

import com.naef.jnlua.LuaState;

import java.util.function.BiConsumer;

public class CoronaActivity extends Activity {
	private CoronaRuntime runtime;

	private void tell(BiConsumer<CoronaRuntimeListener, CoronaRuntime> event) {
		for (CoronaRuntimeListener listener : CoronaEnvironment.listeners) {
			event.accept(listener, runtime);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CoronaEnvironment.activity = this;
		runtime = new CoronaRuntime(new LuaState());
		// The stub tells listeners here on the main thread before onCreate returns, while Corona
		// calls them on its runtime's thread.
		tell(CoronaRuntimeListener::onLoaded);
		tell(CoronaRuntimeListener::onStarted);
	}

	@Override
	protected void onPause() {
		super.onPause();
		tell(CoronaRuntimeListener::onSuspended);
	}

	@Override
	protected void onResume() {
		super.onResume();
		tell(CoronaRuntimeListener::onResumed);
	}

	@Override
	protected void onDestroy() {
		tell(CoronaRuntimeListener::onExiting);
		super.onDestroy();
	}
}
