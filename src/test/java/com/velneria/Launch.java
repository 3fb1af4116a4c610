/*
 * Test harness shared by the app tests, which can also run a Lua script against a chosen app.
 * start registers a listener that stores the Lua state when the runtime loads, then sets up a
 * CoronaActivity, whose onCreate fires that listener; run must therefore come after start. Each of
 * the three test methods picks a manifest and runs the file named by the lua system property. It
 * then lets pending main-looper work finish and takes the activity through pause, stop and
 * destroy.
 */
package com.velneria;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ansca.corona.CoronaActivity;
import com.ansca.corona.CoronaEnvironment;
import com.ansca.corona.CoronaRuntime;
import com.ansca.corona.CoronaRuntimeListener;
import com.naef.jnlua.LuaState;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

// The host's part: starts an app as its manifest names it and runs Lua in its Corona runtime,
// e.g. mvn -B test -Dtest=Launch#flappyduck -Dlua=examples/flappyduck.lua
@RunWith(RobolectricTestRunner.class)
public class Launch {
	public static final String UNITY_PACKAGE_TEST = "UnityPackageTest/AndroidManifest.xml";
	public static final String BOUNCING_PENGUIN = "bouncingpenguin/AndroidManifest.xml";
	public static final String FLAPPY_DUCK = "flappyduck/AndroidManifest.xml";

	static ActivityController<CoronaActivity> controller;
	static LuaState luaState;

	public static void start() {
		CoronaEnvironment.addRuntimeListener(new CoronaRuntimeListener() {
			public void onLoaded(CoronaRuntime runtime) { luaState = runtime.getLuaState(); }
			public void onStarted(CoronaRuntime runtime) { }
			public void onSuspended(CoronaRuntime runtime) { }
			public void onResumed(CoronaRuntime runtime) { }
			public void onExiting(CoronaRuntime runtime) { }
		});
		controller = Robolectric.buildActivity(CoronaActivity.class).setup();
	}

	/**
	 * Because call pushes exactly one result, a chunk that returns nothing yields nil. toString
	 * then gives null for any result that is neither a string nor a number.
	 */
	public static String run(String chunk) {
		luaState.load(chunk, "lua");
		luaState.call(0, 1);
		String result = luaState.toString(-1);
		luaState.pop(1);
		return result;
	}

	@Test @Config(manifest = UNITY_PACKAGE_TEST)
	public void unityPackageTest() throws IOException { launch(); }

	@Test @Config(manifest = BOUNCING_PENGUIN)
	public void bouncingpenguin() throws IOException { launch(); }

	@Test @Config(manifest = FLAPPY_DUCK)
	public void flappyduck() throws IOException { launch(); }

	private void launch() throws IOException {
		ShadowLog.stream = System.out;
		start();
		run(new String(Files.readAllBytes(Paths.get(System.getProperty("lua")))));
		shadowOf(Looper.getMainLooper()).idle();
		controller.pause().stop().destroy();
	}
}
