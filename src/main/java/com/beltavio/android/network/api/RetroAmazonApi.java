package com.beltavio.android.network.api;

import java.util.Map;

import io.reactivex.Completable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Uploads to the pre-signed S3 urls handed out by the server; runs on a client without the
 * Beltavio headers.
 */
public interface RetroAmazonApi {

    /**
     * @param url       Upload url without its query.
     * @param arguments Query parameters of the pre-signed url (signature, expiry...).
     * @param body      The binary data to store.
     */
    @PUT
    Completable uploadToS3(@Url String url, @QueryMap Map<String, String> arguments, @Body RequestBody body);
}
