/*
 * Flags that make a sub-sync skip static maps, binaries, or existence checks on binary files; each
 * defaults to false. The builder can only switch a flag on.
 */
package com.beltavio.android.commons.network.graph.settings.categories;

public class SubSyncSettings {
    public boolean skipStaticMaps = false;
    public boolean skipBinaries = false;
    public boolean skipCheckingExistingFilesBinaries = false;

    public static class Builder {
        private SubSyncSettings mOptions = new SubSyncSettings();

        public Builder skipStaticMaps() {
            mOptions.skipStaticMaps = true;

            return this;
        }

        public Builder skipBinaries() {
            mOptions.skipBinaries = true;

            return this;
        }

        public Builder skipCheckingExistingFileBinaries() {
            mOptions.skipCheckingExistingFilesBinaries = true;

            return this;
        }

        /**
         * Returns the builder's own instance, so further builder calls also change the object
         * already built.
         */
        public SubSyncSettings build() {
            return mOptions;
        }
    }
}
