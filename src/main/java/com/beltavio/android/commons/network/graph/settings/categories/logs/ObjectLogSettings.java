/*
 * Lists the targets for object logs and whether a global prefix is added to messages; by default
 * there are no targets and no prefix.
 */
package com.beltavio.android.commons.network.graph.settings.categories.logs;

import com.beltavio.android.commons.network.graph.log.LogTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ObjectLogSettings {

    public List<LogTarget> logTargets = new ArrayList<>();
    public boolean globalMessagePrefix = false;

    public static class Builder {

        private ObjectLogSettings mOptions = new ObjectLogSettings();

        /**
         * Appends, so repeated calls add up and keep duplicates.
         */
        public Builder logTo(LogTarget ... targets) {
            mOptions.logTargets.addAll(Arrays.asList(targets));

            return this;
        }

        public Builder globalMessagePrefix() {
            mOptions.globalMessagePrefix = true;

            return this;
        }

        public ObjectLogSettings build() {
            return mOptions;
        }
    }
}
