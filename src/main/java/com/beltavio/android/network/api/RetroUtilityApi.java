package com.beltavio.android.network.api;

import com.beltavio.android.network.requests.utility.StringValueRequestObject;
import com.beltavio.android.network.responses.utility.ClientUpdateResponse;
import com.beltavio.android.network.responses.utility.EmailValidationResponse;

import org.json.JSONObject;

import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Helper endpoints outside the object graph: email validation, the update of the user's own
 * fields, remote config and the version cut-off.
 */
public interface RetroUtilityApi {

    /**
     * The address goes wrapped in a request object, not as a bare json string.
     */
    @POST("utility/email_validation")
    Single<EmailValidationResponse> validateEmail(@Body StringValueRequestObject email);

    /**
     * @param version "_version" of the local user the change is based on.
     * @param model   Changed fields of the user.
     */
    @PUT("user/me")
    Completable updateUserModel(@Query("_version") String version, @Body JSONObject model);

    /**
     * @return The remote config keys with their values as text.
     */
    @GET("utility/remote_config")
    Single<Map<String, String>> getRemoteConfig();

    /**
     * @return Current and minimum version of the app of the X-Beltavio-Client header.
     */
    @GET("utility/client_version")
    Single<ClientUpdateResponse> getCutOffAppVersionInfo();
}
