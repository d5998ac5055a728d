package com.beltavio.android.motion.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * This class takes care about the google analytics for the share feature
 *
 */

public class ShareAnalytics {

    private final Tracker mTracker;

    public ShareAnalytics(Tracker tracker) {
        this.mTracker = tracker;
    }

    /**
     * Sends one fixed event with category, action and label constants and no value.
     */
    public void shareStatistics() {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Share")
                .setAction("Statistic")
                .setLabel("generic share intent android")
                .build());
    }

}
