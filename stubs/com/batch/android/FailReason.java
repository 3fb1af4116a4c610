// Stand-in for the reason that a Batch request failed.
package com.batch.android;

public enum FailReason {
	INVALID_CODE
}
