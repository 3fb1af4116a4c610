/*
 * Tests the UnityPackageTest app's StartBatch and RedeemCodeBatch through Lua, with offers and
 * codes put into the Batch stub beforehand. Each chunk appends one entry per callback to a string
 * and returns it, so the expected string fixes both the callbacks' order and their arguments. As
 * the expectations show, the _RESTORE entry carries features but no resources.
 */
package com.velneria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.batch.android.Batch;
import com.batch.android.Feature;
import com.batch.android.Offer;
import com.batch.android.Resource;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(manifest = Launch.UNITY_PACKAGE_TEST)
public class UnityPackageTestAppTest {
	// Lua that records each callback as "reference feature resource;".
	private static String recording(String feature, String resource) {
		return "local s = '' local function got(ref, f, r) s = s .. ref .. ' ' .. tostring(f." + feature
			+ ") .. ' ' .. tostring(r." + resource + ") .. ';' end ";
	}

	@Before
	public void start() {
		Launch.start();
	}

	@Test
	public void startBatchHandsAutomaticOfferThenRestoreWithoutResources() {
		Batch.Unlock.addAutomaticOffer(new Offer("WELCOME", Arrays.asList(new Feature("sword", "on")), Arrays.asList(new Resource("gold", 50))));
		assertEquals("WELCOME on 50;_RESTORE on nil;", Launch.run(recording("sword", "gold") + "googleCall.StartBatch(got, 'KEY') return s"));
		assertEquals("KEY", Batch.getAPIKey());
	}

	@Test
	public void startBatchWithoutFunctionSetsNothingUp() {
		Launch.run("googleCall.StartBatch('not a function', 'OTHER KEY')");
		assertNotEquals("OTHER KEY", Batch.getAPIKey());
	}

	@Test
	public void redeemCodeCallsBackOnlyForKnownCodeAndUnlocksItsFeatures() {
		Batch.Unlock.addCode("FREE", new Offer("GIFT", Arrays.asList(new Feature("shield", "gold")), Arrays.asList(new Resource("gems", 3))));
		// WRONG has no offer in the stub, so it is only logged. FREE calls back with GIFT at once
		// and unlocks shield, so the later StartBatch restore reports shield as gold, with nil for
		// gems.
		assertEquals("GIFT gold 3;_RESTORE gold nil;", Launch.run(recording("shield", "gems")
			+ "googleCall.RedeemCodeBatch(got, 'WRONG') googleCall.RedeemCodeBatch(got, 'FREE') googleCall.StartBatch(got, 'KEY') return s"));
	}
}
