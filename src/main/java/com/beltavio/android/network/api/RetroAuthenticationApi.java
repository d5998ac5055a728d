/*
 * Retrofit declarations for authentication. Login and registration each return a TokenResponse.
 * Reading the account, logout and token checks act on the current session token. Push tokens are
 * posted either with an account or anonymously.
 */
package com.beltavio.android.network.api;

import com.beltavio.android.network.requests.authentication.LoginUserRequest;
import com.beltavio.android.network.requests.authentication.RegisterUserRequest;
import com.beltavio.android.network.requests.authentication.SendPushTokenAnonymRequest;
import com.beltavio.android.network.requests.authentication.SendPushTokenWithAccountRequest;
import com.beltavio.android.network.responses.authentication.TokenResponse;
import com.beltavio.android.network.responses.authentication.UserResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Login, registration and the session token of the user.
 */
public interface RetroAuthenticationApi {

    @POST("authentication/login")
    Single<TokenResponse> loginUser(@Body LoginUserRequest request);

    @POST("authentication/register")
    Single<TokenResponse> registerUser(@Body RegisterUserRequest request);

    /**
     * @return The account of the current token.
     */
    @GET("authentication/user")
    Single<UserResponse> getUserModel();

    @POST("authentication/password_reset")
    Completable resetPassword(@Query("email") String email);

    /**
     * Logout: invalidates the current token.
     */
    @DELETE("authentication/token")
    Completable deleteUser();

    /**
     * Used for a signed-in account; the anonymous endpoint below takes a different request type.
     */
    @POST("authentication/push_token")
    Completable sendPushTokenBeltavioAccount(@Body SendPushTokenWithAccountRequest request);

    @POST("authentication/push_token/anonymous")
    Completable sendPushTokenNoAccount(@Body SendPushTokenAnonymRequest request);

    /**
     * Fails with 401 when the current token is no longer valid.
     */
    @GET("authentication/token")
    Single<TokenResponse> verifyToken();
}
