/*
 * Static helpers that build and immediately show AlertDialogs with OK and Cancel buttons. OK runs
 * the caller's listener. Cancel has no listener, so it only dismisses the dialog.
 */
package com.beltavio.android.motion.utility;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.beltavio.android.motion.R;

/**
 * Simple dialogs shown from several screens.
 */
public class HelperDialog {

    /**
     * Explains why the location permission is needed; OK runs the listener, which asks again.
     */
    public static void showLocationPermissionRequestInfo(Context context, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_locationpermission_title)
                .setMessage(R.string.dialog_locationpermission_message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Same OK and Cancel pair as the location dialog, but with no title and a message given at run
     * time. The context must be able to host a dialog, such as an activity.
     */
    public static void showDialogWithOkCancel(Context context, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, okListener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
