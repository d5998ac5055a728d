/*
 * Turns a failed request into a short Snackbar message on a given view. For a
 * BeltavioNetworkError, the server error code picks the message and is logged along with the
 * server's own message. Codes not listed, and every other throwable, show the service-unavailable
 * text. The Snackbar's text is then allowed up to three lines before it is shown.
 */
package com.beltavio.android.ui.feature.authentication.commons.utils;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.beltavio.android.network.error.BeltavioNetworkError;
import com.beltavio.android.network.error.BeltavioServerErrorCodes;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.R;

public class BeltavioErrorResponseHandler {

    /**
     * The view only anchors the Snackbar: Snackbar.make walks up from it to find a parent layout
     * to show in.
     */
    public static void showSnackBar(Throwable e, View view) {

        Snackbar snackbar;

        // Only BeltavioNetworkError carries a server error code; any other throwable falls back to
        // the service-unavailable message.
        if (e instanceof BeltavioNetworkError) {
            BeltavioNetworkError beltavioNetworkError = (BeltavioNetworkError) e;
            int code = beltavioNetworkError.getBeltavioErrorCode();

            SLog.e("ERR_BELTAVIO_SECURITY : code : " + code + " cause : " + beltavioNetworkError.getBeltavioErrorMessage());

            // Each of the failed-login, account-locked, email-exists and service-unavailable codes
            // gets its own message. The grant-type, internal, invalid-client and invalid-token
            // codes fall through to one shared internal-error message.
            switch (code) {
                case BeltavioServerErrorCodes.ERROR_AUTH_FAILED:
                    snackbar = Snackbar.make(view, R.string.all_errortractivepw, Snackbar.LENGTH_SHORT);
                    break;
                case BeltavioServerErrorCodes.ERROR_ACCOUNT_LOCKED:
                    snackbar = Snackbar.make(view, R.string.all_erroraccountlocked, Snackbar.LENGTH_SHORT);
                    break;
                case BeltavioServerErrorCodes.ERROR_ACCOUNT_EXISTS:
                    snackbar = Snackbar.make(view, R.string.all_erroremailexists, Snackbar.LENGTH_SHORT);
                    break;
                case BeltavioServerErrorCodes.ERROR_SERVICE_UNAVAILABLE:
                    snackbar = Snackbar.make(view, R.string.all_errorserviceunavailable, Snackbar.LENGTH_SHORT);
                    break;
                case BeltavioServerErrorCodes.ERROR_GRANT_TYPE:
                case BeltavioServerErrorCodes.ERROR_INTERNAL:
                case BeltavioServerErrorCodes.ERROR_CLIENT_INVALID:
                case BeltavioServerErrorCodes.ERROR_INVALID_TOKEN:
                    snackbar = Snackbar.make(view, R.string.all_errorinternal, Snackbar.LENGTH_SHORT);
                    break;
                // Any unknown server code is shown like an outage, the same as a throwable that is
                // not a BeltavioNetworkError.
                default:
                    snackbar = Snackbar.make(view, R.string.all_errorserviceunavailable, Snackbar.LENGTH_SHORT);

            }

        } else {
            snackbar = Snackbar.make(view, R.string.all_errorserviceunavailable, Snackbar.LENGTH_SHORT);
        }

        // Allow the message to span up to three lines
        final TextView textView = snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
        textView.setMaxLines(3);

        snackbar.show();
    }

}
