/*
 * Wraps an Activity and starts ACTION_VIEW intents for a fixed set of pages. The store page is
 * first opened through the store app's market scheme with the app's own package name, falling back
 * to the same page on the web. Only openStoreLink catches a missing handler; the other methods let
 * ActivityNotFoundException reach their caller.
 */
package com.beltavio.android.ui.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page and the company's social media pages.
 */
public class BeltavioSocial {

    private static final String TWITTER_URL = "https://twitter.com/ExampleCompany";
    private static final String FACEBOOK_URL = "https://www.facebook.com/ExampleCompany";
    private static final String PINTEREST_URL = "https://www.pinterest.com/ExampleCompany";
    private static final String INSTAGRAM_URL = "https://www.instagram.com/ExampleCompany";
    private static final String GOOGLE_PLUS_URL = "https://plus.google.com/+ExampleCompany";

    private final Activity mActivity;

    public BeltavioSocial(Activity activity) {
        mActivity = activity;
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed.
     */
    public void openStoreLink() {
        String packageName = mActivity.getPackageName();
        try {
            // Without an app that handles the market scheme, startActivity throws
            // ActivityNotFoundException, which switches to the web address.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl("https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public void openBeltavioTwitter() {
        openUrl(TWITTER_URL);
    }

    public void openBeltavioFacebook() {
        openUrl(FACEBOOK_URL);
    }

    public void openPinterest() {
        openUrl(PINTEREST_URL);
    }

    public void openBeltavioInstagram() {
        openUrl(INSTAGRAM_URL);
    }

    public void openGooglePlus() {
        openUrl(GOOGLE_PLUS_URL);
    }

    private void openUrl(String url) {
        // Which app opens the page is left to the system's handler for the address.
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
