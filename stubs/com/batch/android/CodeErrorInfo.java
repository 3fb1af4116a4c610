// Stand-in for the details of a Batch code that failed; the callers read none.
package com.batch.android;

public class CodeErrorInfo {
}
