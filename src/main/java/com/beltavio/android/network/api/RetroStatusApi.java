package com.beltavio.android.network.api;

import com.beltavio.android.network.responses.utility.StatusResponse;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The service status page, on its own host.
 */
public interface RetroStatusApi {

    /**
     * @return The apps affected by an outage and the message to show, per language.
     */
    @GET("platform_status")
    Single<StatusResponse> getPlatformStatus();
}
