/*
 * Sends notification-related analytics to Answers as custom events that all share one event name,
 * "Notification Events". A single lazily created instance holds the Answers handle. Each public
 * method logs one event, and the attribute key tells the four cases apart. The store events carry
 * a fixed "SHOWN" or "OPENED" value, while the URL events carry the URL itself as the value.
 */
package com.beltavio.android.commons.analytics;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class NotificationAnalytics {

    private final static String NOTIFICATION_EVENTS = "Notification Events";

    /**
     * Stays null until the first getInstance call creates it, and every later call reuses that
     * instance.
     */
    private static NotificationAnalytics sInstance;

    private final static String OPENSTORE = "openstore";
    private final static String OPENURL_SHOWN = "openurl_shown";
    private final static String OPENURL_OPENED = "openurl_opened";

    private Answers mAnswers;

    private NotificationAnalytics() {
        mAnswers = Answers.getInstance();
    }


    public static NotificationAnalytics getInstance() {
        if ( sInstance == null ){
            sInstance = new NotificationAnalytics();
        }
        return sInstance;
    }


    public void openStoreShown(){
        mAnswers.logCustom(new CustomEvent(NOTIFICATION_EVENTS).putCustomAttribute(OPENSTORE , "SHOWN"));
    }

    public void openStoreOpened(){
        mAnswers.logCustom(new CustomEvent(NOTIFICATION_EVENTS).putCustomAttribute(OPENSTORE, "OPENED"));
    }


    /**
     * The key openurl_shown with the given URL as value distinguishes this from openUrlOpened,
     * which logs the same URL under a different key.
     */
    public void openUrlShow(String url){
        mAnswers.logCustom(new CustomEvent(NOTIFICATION_EVENTS).putCustomAttribute(OPENURL_SHOWN , url));

    }

    public void openUrlOpened(String url){
        mAnswers.logCustom(new CustomEvent(NOTIFICATION_EVENTS).putCustomAttribute(OPENURL_OPENED , url));
    }

}
