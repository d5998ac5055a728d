/*
 * Lists the targets that method logs are written to; the list starts empty.
 */
package com.beltavio.android.commons.network.graph.settings.categories.logs;

import com.beltavio.android.commons.network.graph.log.LogTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MethodLogSettings {

    public List<LogTarget> logTargets = new ArrayList<>();

    public static class Builder {

        private MethodLogSettings mOptions = new MethodLogSettings();

        /**
         * Appends to the existing list, so repeated calls accumulate and duplicates are kept.
         */
        public Builder logTo(LogTarget ... targets) {
            mOptions.logTargets.addAll(Arrays.asList(targets));

            return this;
        }

        public MethodLogSettings build() {
            return mOptions;
        }
    }
}
