package com.beltavio.android.network.api;

import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Requests to full urls, built by the caller (uploads, static maps).
 */
public interface RetroGenericApi {

    /**
     * Kinds of queued uploads; UploadUrlBuilder maps each to its url.
     */
    enum PostType {
        BLE_CONNECT,
        BLE_SYNC,
        SCREEN_VISITED
    }

    /**
     * The body streams the raw bytes; the caller has to read or close it, or the connection stays
     * in use.
     */
    @GET
    Single<ResponseBody> fileDownload(@Url String url);

    /**
     * @return The response body as text.
     */
    @POST
    Single<String> post(@Url String url, @Body RequestBody body);
}
