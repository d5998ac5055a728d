/*
 * Holds general sync options, defaulting to three retries, no file logging and not a first sync.
 * The builder edits one instance and build() returns that same instance.
 */
package com.beltavio.android.commons.network.graph.settings.categories;

public class GeneralSettings {

    public int retryCount = 3;
    public boolean logToFile = false;
    public boolean isFirstSync = false;

    public static class Builder {

        private GeneralSettings mOptions = new GeneralSettings();

        public Builder retryCount(int value) {
            mOptions.retryCount = value;

            return this;
        }

        /**
         * Takes no argument and can only switch file logging on.
         */
        public Builder logToFile() {
            mOptions.logToFile = true;

            return this;
        }

        public Builder firstSync(boolean value) {
            mOptions.isFirstSync = value;

            return this;
        }

        public GeneralSettings build() {
            return mOptions;
        }
    }
}
