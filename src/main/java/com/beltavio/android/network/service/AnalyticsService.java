package com.beltavio.android.network.service;

import io.reactivex.Completable;

/**
 * Singleton that delegates to AnalyticsServiceKt. A new AnalyticsServiceKt is created on every
 * call.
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
        return new AnalyticsServiceKt().sendStartupAnalytics();
    }

}
