package com.beltavio.android.ui.feature.authentication.commons.utils;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.beltavio.android.network.error.BeltavioNetworkError;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.R;

/**
 * Maps errors from authentication calls to a user-facing Snackbar on the given view.
 */
public class BeltavioErrorResponseHandler {

    public static void showSnackBar(Throwable e, View view) {

        Snackbar snackbar;

        // Only BeltavioNetworkError carries a server error code; any other throwable falls back to
        // the service-unavailable message.
        if (e instanceof BeltavioNetworkError) {
            BeltavioNetworkError beltavioNetworkError = (BeltavioNetworkError) e;
            int code = beltavioNetworkError.getBeltavioErrorCode();

            SLog.e("ERR_BELTAVIO_SECURITY : code : " + code + " cause : " + beltavioNetworkError.getBeltavioErrorMessage());

            // Unknown codes and 503 share the service-unavailable text; 8002, 8003, 8007 and 8999
            // all collapse to the generic internal-error text.
            switch (code) {
                case 8001:
                    snackbar = Snackbar.make(view, R.string.all_errortractivepw, Snackbar.LENGTH_SHORT);
                    break;
                case 8004:
                    snackbar = Snackbar.make(view, R.string.all_erroraccountlocked, Snackbar.LENGTH_SHORT);
                    break;
                case 8005:
                    snackbar = Snackbar.make(view, R.string.all_erroremailexists, Snackbar.LENGTH_SHORT);
                    break;
                case 503:
                    snackbar = Snackbar.make(view, R.string.all_errorserviceunavailable, Snackbar.LENGTH_SHORT);
                    break;
                case 8007:
                case 8999:
                case 8003:
                case 8002:
                    snackbar = Snackbar.make(view, R.string.all_errorinternal, Snackbar.LENGTH_SHORT);
                    break;
                default:
                    snackbar = Snackbar.make(view, R.string.all_errorserviceunavailable, Snackbar.LENGTH_SHORT);

            }

        } else {
            snackbar = Snackbar.make(view, R.string.all_errorserviceunavailable, Snackbar.LENGTH_SHORT);
        }

        // Allow the message to span up to three lines
        final TextView textView = snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
        // Snackbar text is otherwise clipped, which would cut off longer translated error
        // messages.
        textView.setMaxLines(3);

        snackbar.show();
    }

}
