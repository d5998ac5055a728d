/*
 * Sends a drawer like-button click to Crashlytics Answers as a custom event. The single instance
 * is created on the first getsInstance call, and its constructor captures the Answers instance
 * used for every later log.
 */
package com.beltavio.android.drawer.analytics;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class DrawerAnalytics {

    private static final String LIKEBUTTON_CLICKED = "likebutton";
    private static final String DRAWER_EVENTS = "Drawer Events";
    private Answers mAnswers;

    private static DrawerAnalytics sInstance = null;

    private DrawerAnalytics() {
        mAnswers = Answers.getInstance();
    }

    public static DrawerAnalytics getsInstance() {
        return sInstance == null ? (sInstance = new DrawerAnalytics()) : sInstance;
    }

    public void likeButtonClicked() {
        // Logged under the event name "Drawer Events" with attribute button_click set to
        // "likebutton".
        mAnswers.logCustom(new CustomEvent(DRAWER_EVENTS)
                .putCustomAttribute("button_click", LIKEBUTTON_CLICKED));
    }
}
