/*
 * Plain data holder for a push notification's fields, all public strings with no logic.
 */
package com.beltavio.android.commons.network.notification;

public class PushNotification {

    public String action;
    public String alert;
    public String type;
    public String sound;
    public String collapse_key;
    public String reference;
    public String title;
    public String notificationAnalyticsId;
}
