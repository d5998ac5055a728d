/*
 * Retrofit declarations for the signed-in user's own record, all under the "user/me" path: one
 * read that returns the user object, and PUT and POST calls that send a request object as the body
 * and deliver no data, only completion or an error.
 */
package com.beltavio.android.network.api;

import com.beltavio.android.network.requests.user.AcceptTermsRequest;
import com.beltavio.android.network.requests.user.MailChangeRequest;
import com.beltavio.android.network.requests.user.PasswordChangeRequest;
import com.beltavio.android.network.responses.user.GraphUserResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * The logged in user.
 */
public interface RetroUserApi {

    /**
     * Returns the user as a GraphUserResponse; no query parameters are sent.
     */
    @GET("user/me")
    Single<GraphUserResponse> getUserMe();

    @PUT("user/me/terms")
    Completable acceptTerms(@Body AcceptTermsRequest request);

    @PUT("user/me/email")
    Completable changeMail(@Body MailChangeRequest request);

    @PUT("user/me/password")
    Completable changePassword(@Body PasswordChangeRequest request);

    /**
     * Syncs the user's friends from the social platform (Facebook) the user logged in with.
     */
    @POST("user/me/platform_sync")
    Completable syncPlatformUser();
}
