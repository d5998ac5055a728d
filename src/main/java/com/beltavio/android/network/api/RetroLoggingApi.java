package com.beltavio.android.network.api;

import com.beltavio.android.network.responses.logging.FilterResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Remote logging: which classes log at which level, and the upload of the collected logs.
 */
public interface RetroLoggingApi {

    /**
     * The three values identify this install to the server. Retrofit leaves a null value out of
     * the query instead of sending it empty.
     */
    @GET("logging/filters")
    Single<List<FilterResponse>> getFilters(@Query("app_id") String appId,
                                            @Query("app_version") String appVersion,
                                            @Query("mobile_id") String mobileId);

    /**
     * @param logs The compressed log messages.
     */
    @POST("logging/logs")
    Completable postLogs(@Body RequestBody logs);
}
