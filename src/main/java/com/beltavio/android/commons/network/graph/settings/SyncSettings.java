/*
 * Holds the process-wide sync settings, grouped into categories for errors, statistics, general
 * options, method, object and sub-sync logging, and sub-sync behaviour. getInstance returns the
 * current sInstance, which starts with every category at its defaults. A Builder fills a fresh
 * SyncSettings category by category and either installs it with init() or returns it via get() for
 * initWithSettings. References already obtained from getInstance keep pointing at the old object
 * after a replacement.
 */
package com.beltavio.android.commons.network.graph.settings;

import com.beltavio.android.commons.network.graph.settings.categories.GeneralSettings;
import com.beltavio.android.commons.network.graph.settings.categories.SubSyncSettings;
import com.beltavio.android.commons.network.graph.settings.categories.logs.MethodLogSettings;
import com.beltavio.android.commons.network.graph.settings.categories.logs.ObjectLogSettings;
import com.beltavio.android.commons.network.graph.settings.categories.logs.SubSyncLogSettings;
import com.beltavio.android.commons.network.graph.settings.categories.statistics.ErrorSettings;
import com.beltavio.android.commons.network.graph.settings.categories.statistics.StatisticsSettings;

/**
 * Contains different settings to configure logging of the Sync process.
 * <p>
 * After creating an object of this class a builder should be used and attached to it
 * {@link SyncSettings.Builder}
 */
public class SyncSettings {

    /**
     * Starts with all-default categories, so getInstance works even if no settings were installed.
     */
    private static SyncSettings sInstance = new SyncSettings();

    public ErrorSettings error = new ErrorSettings();
    public StatisticsSettings statistics = new StatisticsSettings();
    public GeneralSettings general = new GeneralSettings();

    public MethodLogSettings methodLog = new MethodLogSettings();
    public ObjectLogSettings objectLog = new ObjectLogSettings();
    public SubSyncLogSettings subSyncLog = new SubSyncLogSettings();

    public SubSyncSettings subSync = new SubSyncSettings();

    public static SyncSettings getInstance() {
        return sInstance;
    }

    /**
     * A static method sharing the nested class's name; callers write SyncSettings.Builder() to get
     * a new builder.
     */
    public static Builder Builder() {
        return new Builder();
    }

    public static void initWithSettings(SyncSettings syncSettings) {
        sInstance = syncSettings;
    }

    public static class Builder {

        /**
         * Categories never set through this builder keep the defaults created with this object.
         */
        SyncSettings mSyncSettings = new SyncSettings();

        public Builder error(ErrorSettings.Builder builder) {
            mSyncSettings.error = builder.build();
            return this;
        }

        public Builder statistics(StatisticsSettings.Builder builder) {
            mSyncSettings.statistics = builder.build();
            return this;
        }

        public Builder general(GeneralSettings.Builder builder) {
            mSyncSettings.general = builder.build();
            return this;
        }

        public Builder methodLog(MethodLogSettings.Builder builder) {
            mSyncSettings.methodLog = builder.build();
            return this;
        }

        public Builder objectLog(ObjectLogSettings.Builder builder) {
            mSyncSettings.objectLog = builder.build();
            return this;
        }

        public Builder subSyncLog(SubSyncLogSettings.Builder builder) {
            mSyncSettings.subSyncLog = builder.build();
            return this;
        }

        public Builder subSync(SubSyncSettings.Builder builder) {
            mSyncSettings.subSync = builder.build();
            return this;
        }

        /**
         * Installs the same object get() returns, so builder calls made after init() still change
         * the live settings.
         */
        public void init() {
            sInstance = mSyncSettings;
        }

        public SyncSettings get() {
            return mSyncSettings;
        }
    }

}
