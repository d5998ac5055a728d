/*
 * Reports authentication outcomes as analytics events through the Answers library: logins,
 * sign-ups, QR-code login attempts and the Facebook email dialog. One shared instance is made on
 * the first getInstance call and then reused. Each public method builds one event and logs it at
 * once, so the calls need no particular order. Event names and attribute keys come from the string
 * constants below. Failure events share one builder that turns a Throwable into a type attribute
 * and, for two known error kinds, a code attribute.
 */
package com.beltavio.android.ui.feature.authentication.commons.analytics;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.facebook.FacebookException;
import com.beltavio.android.network.error.BeltavioNetworkError;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AuthenticatorAnalytics {

    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static AuthenticatorAnalytics instance;

    /**
     * Captured once in the constructor and used only by the three email-dialog methods; the other
     * methods fetch the Answers instance on each call.
     */
    private Answers mAnswers;

    /**
     * Values passed as loginType; the email and facebook branches of the login switches match
     * these strings.
     */
    public final static String LOGIN_TYPE_EMAIL = "email";
    public final static String LOGIN_TYPE_QR = "qr";
    public final static String LOGIN_TYPE_FB = "facebook";

    /**
     * Event name for a successful QR login, and also the value that selects the QR branch in
     * loginSuccess and loginFailed; the next three give its failure event name and attribute keys.
     */
    public final static String LOGIN_QR = "login_qr";
    public static final String LOGIN_QR_ERROR = "login_qr_error";
    public static final String LOGIN_QR_CODE = "login_qr_error_code";
    public static final String LOGIN_QR_TYPE = "login_qr_error_type";

    /**
     * Events for QR scan attempts; the error event carries a kind (tracker_scanned or
     * other_scanned) and the scanned result.
     */
    public final static String LOGIN_QR_ATTEMPT = "login_qr_attempt";
    public static final String LOGIN_QR_ATTEMPT_ERROR = "login_qr_attempt_error";
    public static final String LOGIN_QR_ATTEMPT_ERROR_RESULT = "login_qr_attempt_error_result";
    public static final String LOGIN_QR_ATTEMPT_ERROR_OTHER = "other_scanned";
    public static final String LOGIN_QR_ATTEMPT_ERROR_TRACKER = "tracker_scanned";

    public static final String LOGIN_ERROR = "login_error";
    public static final String LOGIN_ERROR_TYPE = "login_error_type";
    public static final String LOGIN_ERROR_CODE = "login_error_code";

    public static final String AUTHENTICATION_FACEBOOK = "authentication_facebook";
    public static final String AUTHENTICATION_FACEBOOK_ERROR = "authentication_facebook_error";
    public static final String AUTHENTICATION_FACEBOOK_ERROR_TYPE = "authentication_facebook_error_type";
    public static final String AUTHENTICATION_FACEBOOK_ERROR_REASON = "authentication_facebook_error_reason";

    public static final String SIGNUP_ERROR = "signup_error";
    public static final String SIGNUP_ERROR_TYPE = "signup_error_type";
    public static final String SIGNUP_ERROR_CODE = "signup_error_code";

    /**
     * All three dialog methods log this one event name and tell their cases apart by which
     * attribute key they set.
     */
    public static final String FACEBOOK_EMAIL_DIALOG = "Facebook Email Dialog";
    public static final String DIALOG_SHOWN = "dialog_shown";
    public static final String EMAIL_UPDATE = "email_update";
    public static final String VALIDATE_CHECK = "email_valid_check";

    private AuthenticatorAnalytics() {
        mAnswers = Answers.getInstance();
    }

    /**
     * Returns the one shared instance, building it on first use.
     */
    public static AuthenticatorAnalytics getInstance() {
        if (instance == null) {
            instance = new AuthenticatorAnalytics();
        }
        return instance;
    }

    public void emailUpdateScreenShown() {
        mAnswers.logCustom(new CustomEvent(FACEBOOK_EMAIL_DIALOG)
                .putCustomAttribute(DIALOG_SHOWN, "SHOWN"));
    }
    /**
     * Logs "SUCCESS" for true and "FAIL" for false under the validity-check key; emailUpdateResult
     * does the same under the update key.
     */
    public void emailValidateCheckResult(boolean result) {
        mAnswers.logCustom(new CustomEvent(FACEBOOK_EMAIL_DIALOG)
                .putCustomAttribute(VALIDATE_CHECK, result ? "SUCCESS" : "FAIL"));
    }
    public void emailUpdateResult(boolean result) {
        mAnswers.logCustom(new CustomEvent(FACEBOOK_EMAIL_DIALOG)
                .putCustomAttribute(EMAIL_UPDATE, result ? "SUCCESS" : "FAIL"));
    }

    /**
     * Email success uses the built-in login event with method "email", while Facebook and QR
     * success log custom events named by their constants. Only "email", "facebook" and "login_qr"
     * match a case, so any other value, "qr" included, logs nothing. A null type throws
     * NullPointerException from the String switch.
     */
    public void loginSuccess(@LoginType String loginType) {
        switch (loginType) {
            case LOGIN_TYPE_EMAIL:
                Answers.getInstance().logLogin(new LoginEvent()
                        .putMethod(loginType)
                        .putSuccess(true));
                break;
            case LOGIN_TYPE_FB:
                Answers.getInstance().logCustom(new com.crashlytics.android.answers.CustomEvent(AUTHENTICATION_FACEBOOK));
                break;
            case LOGIN_QR:
                Answers.getInstance().logCustom(new CustomEvent(LOGIN_QR));
                break;
        }
    }

    /**
     * Picks the failure event name and the two attribute keys for the login type; as in
     * loginSuccess, an unmatched type logs nothing.
     */
    public void loginFailed(@LoginType String loginType, Throwable error) {
        switch (loginType) {
            case LOGIN_TYPE_EMAIL:
                Answers.getInstance().logCustom(generateFailureEvent(LOGIN_ERROR, LOGIN_ERROR_TYPE, LOGIN_ERROR_CODE, error));
                break;
            case LOGIN_TYPE_FB:
                Answers.getInstance().logCustom(generateFailureEvent(AUTHENTICATION_FACEBOOK_ERROR, AUTHENTICATION_FACEBOOK_ERROR_TYPE, AUTHENTICATION_FACEBOOK_ERROR_REASON, error));
                break;
            case LOGIN_QR:
                Answers.getInstance().logCustom(generateFailureEvent(LOGIN_QR_ERROR, LOGIN_QR_TYPE, LOGIN_QR_CODE, error));
                break;
        }
    }

    /**
     * Sets the type attribute to the error's simple class name, then adds a code attribute for
     * only two kinds. A BeltavioNetworkError adds its numeric code as text, so code 401 gives
     * "401", and a FacebookException adds its message. Any other Throwable, such as an
     * IOException, yields just the type attribute, and a null error throws on getClass.
     */
    private CustomEvent generateFailureEvent(String eventName, String errTypeName, String errCode, Throwable error) {
        CustomEvent event = new CustomEvent(eventName).putCustomAttribute(errTypeName, error.getClass().getSimpleName());
        if (error instanceof BeltavioNetworkError) {
            event.putCustomAttribute(errCode, Integer.toString(((BeltavioNetworkError) error).getBeltavioErrorCode()));
        } else if (error instanceof FacebookException) {
            event.putCustomAttribute(errCode, error.getMessage());
        }
        return event;
    }

    public void logQrCodeAttempt() {
        com.crashlytics.android.answers.Answers.getInstance().logCustom(new com.crashlytics.android.answers.CustomEvent(LOGIN_QR_ATTEMPT));
    }

    /**
     * Logged when a scanned code is a tracker id; the kind attribute reuses the email login
     * error-type key.
     */
    public void logQrCodeAttempErrorTrackerId(String trackerId) {
        com.crashlytics.android.answers.Answers.getInstance().logCustom(new com.crashlytics.android.answers.CustomEvent(LOGIN_QR_ATTEMPT_ERROR)
                .putCustomAttribute(LOGIN_ERROR_TYPE, LOGIN_QR_ATTEMPT_ERROR_TRACKER)
                .putCustomAttribute(LOGIN_QR_ATTEMPT_ERROR_RESULT, trackerId));
    }

    /**
     * Same event for any other scanned content, with the raw response as the result attribute.
     */
    public void logQrCodeAttemptErrorOther(String response) {
        com.crashlytics.android.answers.Answers.getInstance().logCustom(new CustomEvent(LOGIN_QR_ATTEMPT_ERROR)
                .putCustomAttribute(LOGIN_ERROR_TYPE, LOGIN_QR_ATTEMPT_ERROR_OTHER)
                .putCustomAttribute(LOGIN_QR_ATTEMPT_ERROR_RESULT, response));
    }

    /**
     * Records a successful sign-up with the given method name through the built-in sign-up event.
     */
    public void signUpSuccess(String registration_method){
        Answers.getInstance().logSignUp(new SignUpEvent()
                .putMethod(registration_method)
                .putSuccess(true));
    }

    /**
     * Failure details follow generateFailureEvent, so only network and Facebook errors carry a
     * code.
     */
    public void signUpFailed(Throwable error){
        Answers.getInstance().logCustom(generateFailureEvent(SIGNUP_ERROR, SIGNUP_ERROR_TYPE, SIGNUP_ERROR_CODE, error));
    }

    /**
     * Marker kept only in source; it lists no allowed values, so any String can be passed where it
     * is used.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginType {
    }
}
