/*
 * Retrofit endpoint that posts one app-startup analytics event and completes without a response
 * value.
 */
package com.beltavio.android.network.api;

import com.beltavio.android.network.requests.analytics.AppStartupAnalyticsRequest;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RetroAnalyticsApi {

    @POST("analytics/event/app_startup")
    Completable sendAppStartup(@Body AppStartupAnalyticsRequest request);
}
