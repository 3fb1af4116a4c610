// Stand-in for Batch's SDK and its Unlock server: it holds the offers in memory, and only a test's own call adds one.
package com.batch.android;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Batch {
	private static Config config;

	public static void setConfig(Config newConfig) {
		config = newConfig;
	}

	public static String getAPIKey() {
		return config == null ? null : config.apiKey;
	}

	public static void onStart(Activity activity) {
		for (Offer offer : Unlock.automaticOffers) {
			Unlock.unlocked.addAll(offer.getFeatures());
			Unlock.listener.onRedeemAutomaticOffer(offer);
		}
		Unlock.automaticOffers.clear();
	}

	public static void onDestroy(Activity activity) {
	}

	public static final class Unlock {
		static final List<Offer> automaticOffers = new ArrayList<Offer>();
		static final Map<String, Offer> codes = new HashMap<String, Offer>();
		static final List<Feature> unlocked = new ArrayList<Feature>();
		static BatchUnlockListener listener;

		public static void addAutomaticOffer(Offer offer) {
			automaticOffers.add(offer);
		}

		public static void addCode(String code, Offer offer) {
			codes.put(code, offer);
		}

		public static void setUnlockListener(BatchUnlockListener unlockListener) {
			listener = unlockListener;
		}

		public static void restore(BatchRestoreListener restoreListener) {
			restoreListener.onRestoreSucceed(new ArrayList<Feature>(unlocked));
		}

		/**
		 * The stub calls the listener before redeemCode returns, on the caller's thread, while
		 * Batch's SDK checks the code with its server and answers later.
		 */
		public static void redeemCode(String code, BatchCodeListener codeListener) {
			Offer offer = codes.get(code);
			if (offer == null) {
				codeListener.onRedeemCodeFailed(code, FailReason.INVALID_CODE, new CodeErrorInfo());
				return;
			}
			unlocked.addAll(offer.getFeatures());
			codeListener.onRedeemCodeSuccess(code, offer);
		}
	}
}
