package com.beltavio.android.network.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.requests.authentication.LoginUserRequest;
import com.beltavio.android.network.requests.authentication.RegisterUserRequest;
import com.beltavio.android.network.requests.authentication.SendPushTokenAnonymRequest;
import com.beltavio.android.network.requests.authentication.SendPushTokenWithAccountRequest;
import com.beltavio.android.network.responses.authentication.UserResponse;
import com.beltavio.android.utils.AppUtils;
import com.beltavio.android.utils.context.BeltavioUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Locale;

/**
 * This service contains:
 * <p>
 * - login
 * - Registration
 * - Notification service
 * - Token Verification
 */

public class AuthenticationService {

    /**
     * The shared instance is bound to BeltavioRetrofit.getInstance() at class load. The public
     * constructor lets a different network object be supplied.
     */
    private static final AuthenticationService sInstance = new AuthenticationService(BeltavioRetrofit.getInstance());
    private final BeltavioRetrofit mNetwork;

    private enum GrantType {
        GRANT_TYPE_BELTAVIO,
        GRANT_TYPE_GPLUS,
        GRANT_TYPE_FACEBOOK
    }

    public static AuthenticationService getsInstance() {
        return sInstance;
    }

    public AuthenticationService(BeltavioRetrofit network) {
        mNetwork = network;
    }






    /**
     * Default Login
     */
    private Single<String> loginUser(@Nullable String password, @NonNull String login, GrantType grantType) {
        return Single.create(subscriber -> {

            // The switch covers every GrantType value, so grantTypeString stays null only if a new
            // constant is added without a case here.
            String grantTypeString = null;
            switch (grantType) {
                case GRANT_TYPE_BELTAVIO:
                    grantTypeString = "beltavio";
                    break;
                case GRANT_TYPE_GPLUS:
                    grantTypeString = "gplus";
                    break;
                case GRANT_TYPE_FACEBOOK:
                    grantTypeString = "facebook";
                    break;
            }

            //No password is sent for the facebook grant type
            String finalPassword = grantType == GrantType.GRANT_TYPE_FACEBOOK ? null : password;

            //Scopes for a session
            ArrayList<String> scopes = new ArrayList<>(1);
            scopes.add("beltavio");

            LoginUserRequest request = new LoginUserRequest(grantTypeString, login, finalPassword, scopes);

            // Emits only the token string from the response; the user's id goes to the network
            // client's user header. Network errors pass straight through to the subscriber.
            mNetwork.getAuthenticationApi().loginUser(request).subscribe(tokenResponse -> {
                mNetwork.setUserId(tokenResponse.getUserId());
                subscriber.onSuccess(tokenResponse.getToken());
            }, subscriber::onError);
        });
    }


    /**
     * Register User with first & last name, language country and email
     */
    public Single<String> registerUser(String firstName, String lastName, String password, String email) {
        return Single.create(subscriber -> {
            //Scopes for a new beltavio account
            ArrayList<String> scopes = new ArrayList<>(1);
            scopes.add("beltavio");

            // The locale string, language and country all come from the device default at
            // subscription time. The two trailing fields are always null here.
            RegisterUserRequest registerUserRequest = new RegisterUserRequest(email, password, scopes, firstName, lastName, Locale.getDefault().toString(), Locale.getDefault().getLanguage(), Locale.getDefault().getCountry(), null, null);

            mNetwork.getAuthenticationApi().registerUser(registerUserRequest).subscribe(tokenResponse -> {
                mNetwork.setUserId(tokenResponse.getUserId());
                subscriber.onSuccess(tokenResponse.getToken());
            }, subscriber::onError);
        });
    }


    /**
     * Default GPlus Login
     */
    public Single<String> loginUserGPlus(String login, String password) {
        // The two arguments are forwarded positionally into loginUser's (password, login) slots.
        return loginUser(login, password, GrantType.GRANT_TYPE_GPLUS);
    }


    /**
     * Default Facebook Login
     */
    public Single<String> loginUserFacebook(String login) {
        // Facebook login sends no password, so null is passed in the password slot.
        return loginUser(null, login, GrantType.GRANT_TYPE_FACEBOOK);
    }


    /**
     * Default Beltavio Login
     */
    public Single<String> loginUserBeltavio(String login, String password) {
        return loginUser(login, password, GrantType.GRANT_TYPE_BELTAVIO);
    }


    public Single<UserResponse> getUserModel() {
        return Single.create(subscriber -> {
            mNetwork.getAuthenticationApi().getUserModel().subscribe(subscriber::onSuccess, subscriber::onError);
        });
    }


    public Single<Boolean> resetPassword(String email) {
        return Single.create(subscriber -> {
            mNetwork.getAuthenticationApi().resetPassword(email).subscribe(() -> subscriber.onSuccess(true), subscriber::onError);
        });
    }


    /**
     * Logout user
     */
    public Single<Boolean> deleteUser() {
        return Single.create(subscriber -> {
            // Only a null token is rejected here. An empty token string still sends the delete
            // request.
            if (mNetwork.getToken() == null) {
                subscriber.onError(new Exception("Can't logout. No Token available"));
            } else {
                mNetwork.getAuthenticationApi().deleteUser().subscribe(() -> subscriber.onSuccess(true), subscriber::onError);
            }
        });
    }


    /**
     * Sends the push token to the server
     *
     * @param pushToken The push token
     */
    public Single<Boolean> sendPushToken(String pushToken) {
        return Single.create(subscriber -> {

            //If the user is not logged in, we only send the push token without user credentials
            if (!TextUtils.isEmpty(mNetwork.getToken())) {
                // "me" refers to the current account behind the token. The third field is always
                // null here.
                SendPushTokenWithAccountRequest request = new SendPushTokenWithAccountRequest("me", pushToken, null, AppUtils.getMobileIdentifer(BeltavioUtils.getAppContext()));
                mNetwork.getAuthenticationApi().sendPushTokenBeltavioAccount(request).subscribe(() -> subscriber.onSuccess(true), subscriber::onError);
            } else {
                SendPushTokenAnonymRequest request = new SendPushTokenAnonymRequest(AppUtils.getMobileIdentifer(BeltavioUtils.getAppContext()), pushToken, BeltavioUtils.getAppContext().getResources().getConfiguration().locale.getLanguage());
                mNetwork.getAuthenticationApi().sendPushTokenNoAccount(request).subscribe(() -> subscriber.onSuccess(true), subscriber::onError);
            }
        });
    }


    /**
     * Sends a request to our service to verify that the current token is still valid
     */
    public Single<Boolean> verifyToken() {
        return Single.create(subscriber -> {
            // Only the user's id is taken from the token response, for the user header. Any
            // successful reply maps to true, and a rejected token arrives through onError.
            mNetwork.getAuthenticationApi().verifyToken().subscribe(tokenResponse -> {
                mNetwork.setUserId(tokenResponse.getUserId());
                subscriber.onSuccess(true);
            }, subscriber::onError);
        });
    }


}
