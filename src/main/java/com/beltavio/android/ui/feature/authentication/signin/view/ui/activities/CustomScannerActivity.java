package com.beltavio.android.ui.feature.authentication.signin.view.ui.activities;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * The zxing capture screen for the QR code sign-in. It is its own activity so that the manifest
 * can hold the scanner in portrait, like the rest of the sign-in screens; scanning and returning
 * the result to AuthenticatorActivity is zxing's CaptureActivity.
 */
public class CustomScannerActivity extends CaptureActivity {
}
