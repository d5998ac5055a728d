package com.beltavio.android.commons.network.graph.settings.categories.statistics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Options for sync statistics logging; methodNames is synchronized so it can be appended to while
 * other threads read it.
 */
public class StatisticsSettings {

	public List<String> methodNames = Collections.synchronizedList(new ArrayList<String>());
	public boolean logFoundTables = false;
	public boolean logSubSyncs = false;

	public static class Builder {
		private StatisticsSettings mOptions;

		public Builder() {
			mOptions = new StatisticsSettings();
		}

		/**
		 * log all methods
		 */
		public Builder logMethods() {
			// Adds the pattern ".*", which is meant to match every method name; explicit names
			// added later stay in the list beside it.
			mOptions.methodNames.add(".*");
			return this;
		}

		/**
		 * sets whether the table that are assigned to a method should be logged That results in not calling this method that only the method source is printed
		 */
		public Builder logFoundTables() {
			mOptions.logFoundTables = true;
			return this;
		}

		/**
		 * log the statistics of the sub syncs
		 */
		public Builder logSubSyncs() {
			mOptions.logSubSyncs = true;
			return this;
		}

		/**
		 * Specify a list of specific method names that are printed.
		 */
		public Builder logMethods(String... methodNames) {
			// Appends without removing duplicates; an empty varargs call leaves the list
			// unchanged.
			mOptions.methodNames.addAll(Arrays.asList(methodNames));
			return this;
		}

		/**
		 * Returns the builder's own instance rather than a copy.
		 */
		public StatisticsSettings build() {
			return mOptions;
		}
	}
}
