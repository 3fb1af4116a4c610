/*
 * Starts the app named by the bouncing penguin manifest. Checks that Lua sees StartBatch and
 * RedeemCodeBatch as functions in googleCall, and that Appodeal was initialized with the Corona
 * activity and the expected key.
 */
package com.velneria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ansca.corona.CoronaEnvironment;
import com.appodeal.ads.Appodeal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(manifest = Launch.BOUNCING_PENGUIN)
public class BouncingPenguinTest {
	@Test
	public void startGivesLuaBatchAndInitializesAppodeal() {
		Launch.start();
		assertEquals("function function", Launch.run("return type(googleCall.StartBatch) .. ' ' .. type(googleCall.RedeemCodeBatch)"));
		assertSame(CoronaEnvironment.getCoronaActivity(), Appodeal.activity);
		assertEquals("YOUR_APPODEAL_APP_KEY", Appodeal.appKey);
	}
}
