/*
 * Lazily creates one shared instance that fetches the app's default analytics tracker once and
 * hands that same tracker to a Bluetooth-sync helper and a share helper, which callers reach
 * through the two getters.
 */
package com.beltavio.android.motion.analytics;

import com.google.android.gms.analytics.Tracker;
import com.beltavio.android.motion.utility.app.MyApplication;

/**
 * This class holds all the needed analytics trackers.
 * All of theam depend on the same default tracker.
 */

public final class BeltavioAnalytics {
    public static BeltavioAnalytics getInstance() {
        if (instance == null)
            instance = new BeltavioAnalytics();
        return instance;
    }

    private static BeltavioAnalytics instance;
    private Tracker mTracker;
    private final BluetoothSyncAnalytics mBluetoothSyncAnalytics;
    private final ShareAnalytics mShareAnalytics;

    private BeltavioAnalytics() {
        // The tracker must be assigned before the two helpers are built, since each helper stores
        // the tracker it is given in a final field and would otherwise keep null.
        this.mTracker = getDefaultTracker();
        this.mBluetoothSyncAnalytics = new BluetoothSyncAnalytics(mTracker);
        this.mShareAnalytics = new ShareAnalytics(mTracker);
    }


    private Tracker getDefaultTracker() {
        if (this.mTracker == null) {
            this.mTracker = MyApplication.getInstance().getGoogleTrackerModule().getTracker();
        }
        return this.mTracker;
    }

    public BluetoothSyncAnalytics getBluetoothSyncAnalytics() {
        return this.mBluetoothSyncAnalytics;
    }

    public ShareAnalytics getShareAnalytics() {
        return mShareAnalytics;
    }
}
