// Stand-in for Batch's listener of a restore of unlocked features.
package com.batch.android;

import java.util.List;

public interface BatchRestoreListener {
	void onRestoreSucceed(List<Feature> features);

	void onRestoreFailed(FailReason failReason);
}
