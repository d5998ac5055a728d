package com.beltavio.android.network.service;

import io.reactivex.Completable;

/**
 * Singleton that delegates to the top-level sendStartupAnalytics of AnalyticsService.kt.
 */
public class AnalyticsService {

    private static final AnalyticsService sInstance = new AnalyticsService();

    public static AnalyticsService getsInstance() {
        return sInstance;
    }


    /**
     * Sends the startup analytics.
     */
    public Completable sendAnalyticsCall() {
        return AnalyticsServiceKt.sendStartupAnalytics();
    }

}
