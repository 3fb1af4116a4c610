// Stand-in for Batch's SDK configuration.
package com.batch.android;

public class Config {
	final String apiKey;

	public Config(String apiKey) {
		this.apiKey = apiKey;
	}
}
