/*
 * Robolectric tests of the flappy duck app's googleCall functions. Each test starts a Corona
 * activity through Launch, runs a Lua chunk, and checks what the PlayHaven and Pollfish stubs
 * recorded or which activity was started. The stubs keep their state in static fields, so the
 * tests that count PlayHaven requests look only at entries added after the sizes they read first.
 */
package com.velneria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ansca.corona.CoronaEnvironment;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.view.FullScreen;
import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(manifest = Launch.FLAPPY_DUCK)
public class FlappyDuckTest {
	@Before
	public void start() {
		Launch.start();
	}

	@Test
	public void phInitConfiguresPlayHavenOnce() {
		int sent = OpenRequest.sent.size();
		// Colon syntax passes googleCall itself as argument 1 and the options table as argument 2.
		// The second call must still return true, yet leave T1 configured and send no second
		// request.
		assertEquals("true true", Launch.run("return tostring(googleCall:phInit{token = 'T1', secret = 'S1'}) .. ' ' .. tostring(googleCall:phInit{token = 'T2', secret = 'S2'})"));
		assertEquals("T1 S1", PlayHaven.token + " " + PlayHaven.secret);
		assertEquals(Arrays.asList("T1"), OpenRequest.sent.subList(sent, OpenRequest.sent.size()));
	}

	@Test
	public void phInitWithoutTokenFailsAndConfiguresNothing() {
		String token = PlayHaven.token;
		int sent = OpenRequest.sent.size();
		assertEquals("false", Launch.run("return tostring(googleCall:phInit{secret = 'S'})"));
		assertSame(token, PlayHaven.token);
		assertEquals(sent, OpenRequest.sent.size());
	}

	@Test
	public void phContentRequestStartsFullScreenWithPlacement() {
		Launch.run("googleCall.phContentRequest('level_end')");
		Intent intent = shadowOf(CoronaEnvironment.getCoronaActivity()).getNextStartedActivity();
		assertEquals(FullScreen.class.getName(), intent.getComponent().getClassName());
		assertEquals("level_end", intent.getStringExtra("placement"));
	}

	@Test
	public void pollfishInitInitializesPollfish() {
		Launch.run("googleCall.pollfishInit('PF_KEY')");
		assertEquals("PF_KEY " + Position.MIDDLE_RIGHT + " 50", PollFish.apiKey + " " + PollFish.position + " " + PollFish.padding);
		// The Pollfish stub calls the not-available listener inside init, so the app's listener is
		// expected to log this message under the PollFish tag.
		assertTrue(ShadowLog.getLogsForTag("PollFish").stream().anyMatch(log -> log.msg.equals("Survey not available!")));
	}
}
