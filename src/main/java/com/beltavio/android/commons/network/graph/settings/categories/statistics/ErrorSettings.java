/*
 * Holds two error-printing flags, both false by default. Each builder method sets one flag to
 * true, and build returns the same instance the builder changed.
 */
package com.beltavio.android.commons.network.graph.settings.categories.statistics;

public class ErrorSettings {

	public boolean printErrors = false;
	public boolean printSyncErrors = false;

	public static class Builder {

		private ErrorSettings mOptions;

		public Builder() {
			mOptions = new ErrorSettings();
		}

		public Builder printErrors() {
			mOptions.printErrors = true;
			return this;
		}

		public Builder printSyncErrors() {
			mOptions.printSyncErrors = true;
			return this;
		}

		public ErrorSettings build() {
			return mOptions;
		}
	}
}
