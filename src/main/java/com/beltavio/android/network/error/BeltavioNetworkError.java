package com.beltavio.android.network.error;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.utils.ApplicationJsonAdapterFactory;
import com.beltavio.android.utils.context.BeltavioUtils;

import java.io.IOException;

import retrofit2.Response;

/**
 * Exception that normalises an HTTP error response or any other Throwable into HTTP code, Beltavio
 * error code, message and raw data.
 */
public class BeltavioNetworkError extends Exception {
    private String mMessage;

    private int mBeltavioErrorCode;
    private String mBeltavioErrorMessage;
    private String mData;

    private int mCode;

    /**
     * Broadcast action sent locally when the server reports an invalid token.
     */
    public static final String LOGOUT_TOKEN = "logout_false_token";

    public BeltavioNetworkError(Response<?> response) {
        super("HTTP " + response.code() + ' ' + response.message());
        this.mCode = response.code();
        this.mMessage = response.message();
        String errorJson = "";
        BeltavioServerError beltavioServerError = null;
        try {
            // Reads the whole error body once as UTF-8; the raw text is kept in mData even when
            // parsing fails.
            errorJson = new String(response.errorBody().bytes(), "UTF-8");
            if (!TextUtils.isEmpty(errorJson)) {
                Moshi moshi = new Moshi.Builder().add(ApplicationJsonAdapterFactory.INSTANCE).build();
                JsonAdapter<BeltavioServerError> jsonAdapter = moshi.adapter(BeltavioServerError.class);
                // A body missing required fields makes the adapter throw NullPointerException,
                // which the catch below handles.
                beltavioServerError = jsonAdapter.fromJson(errorJson);
            }
        } catch (JsonParseException | IOException | JsonDataException | NullPointerException e) {
            SLog.w("Could not parse error. Was not a Beltavio errorresponse.");
        }
        if (beltavioServerError != null) {
            this.mBeltavioErrorCode = beltavioServerError.getBeltavioStatusCode();
            this.mBeltavioErrorMessage = beltavioServerError.getMessage();
            this.mData = errorJson;
        } else {
            // 10000 marks an error body that was empty or not a Beltavio error.
            this.mBeltavioErrorCode = 10000;
            this.mBeltavioErrorMessage = "INVALID SERVER ERROR";
            this.mData = errorJson;
        }

        SLog.e("Http Error msg:" + mMessage);
        SLog.e("Beltavio Error msg:" + mData);

        // Only a parsed server error with code 8002 triggers the logout broadcast, and it is sent
        // from inside this constructor.
        if (beltavioServerError != null && beltavioServerError.getBeltavioStatusCode() == BeltavioServerErrorCodes.ERROR_INVALID_TOKEN) {
            SLog.e("Token is invalid -> logout");
            Intent intent = new Intent(LOGOUT_TOKEN);
            LocalBroadcastManager.getInstance(BeltavioUtils.getAppContext()).sendBroadcast(intent);
        }
    }

    /**
     * Wraps an arbitrary Throwable; an existing BeltavioNetworkError is copied field by field so
     * it is not treated as unknown.
     */
    public BeltavioNetworkError(Throwable t) {
        try {
            if (t instanceof BeltavioNetworkError) {
                BeltavioNetworkError preParsedError = (BeltavioNetworkError) t;
                mCode = preParsedError.mCode;
                mMessage = preParsedError.mMessage;
                mBeltavioErrorCode = preParsedError.mBeltavioErrorCode;
                mBeltavioErrorMessage = preParsedError.mBeltavioErrorMessage;
                mData = preParsedError.mData;
            } else {
                // HTTP code 0 means no HTTP response was involved.
                mCode = 0;
                mMessage = t.getMessage();
                mBeltavioErrorCode = 10000;
                mBeltavioErrorMessage = t.getMessage();
                mData = t.toString();
            }
            SLog.e("BeltavioNetworkError Created: " + mCode + " " + mMessage + " " + mBeltavioErrorCode + " " + mBeltavioErrorMessage);
            // The return skips the 777 fallback below, which only runs when copying threw.
            return;
        } catch (Exception ex) {
            SLog.e("Beltavio Network Errorhandler threw an error.");
        }
        // 777 in both code fields marks a failure while building this error.
        mCode = 777;
        mMessage = "Crashed in beltavio server exception";
        mBeltavioErrorCode = 777;
        mBeltavioErrorMessage = "Yeah well it crashed";
        mData = null;
    }

    /**
     *
     * @return Http status code that occurred.
     */
    public int getHttpStatusCode() {
        return mCode;
    }

    /**
     *
     * @return Http error message that occurred.
     */
    public String getHttpErrorMessage() {
        return mMessage;
    }

    /**
     *
     * @return Message which was provided by Beltavio server.
     */
    public String getBeltavioErrorMessage() {
        return mBeltavioErrorMessage;
    }

    /**
     *
     * @return Beltavio error code defined in Beltavio server API (e.g. 8001 -> Authentication failed).
     */
    public int getBeltavioErrorCode() {
        return mBeltavioErrorCode;
    }


    /**
     *
     * @return All the beltavio server error data as a json string.
     */
    public String getData() {
        return mData;
    }
}
