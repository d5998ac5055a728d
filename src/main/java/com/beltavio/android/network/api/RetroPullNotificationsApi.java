package com.beltavio.android.network.api;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Notifications the app polls for, one language per request.
 */
public interface RetroPullNotificationsApi {

    /**
     * @return The campaigns as json text, parsed by the caller.
     */
    @GET("pull_notifications")
    Single<String> getPullNotifications(@Query("language") String language);
}
