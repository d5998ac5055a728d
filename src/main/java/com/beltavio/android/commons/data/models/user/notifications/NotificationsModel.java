/*
 * Declares the shared set of per-event boolean notification switches with their Etil column names.
 * It has no table annotation itself, so each subclass chooses the table that stores these columns.
 */
package com.beltavio.android.commons.data.models.user.notifications;

import com.beltavio.android.etil.annotations.EtilField;

public class NotificationsModel {

    @EtilField("image_owned_commented")
    public boolean imageOwnedCommented;

    @EtilField("image_other_commented")
    public boolean imageOtherCommented;

    @EtilField("image_owned_liked")
    public boolean imageOwnedLiked;

    @EtilField("new_follower")
    public boolean newFollower;

    @EtilField("image_uploaded")
    public boolean imageUploaded;

    @EtilField("user_registered")
    public boolean userRegistered;

    @EtilField("battery_low")
    public boolean batteryLow;

    @EtilField("battery_critical")
    public boolean batteryCritical;

    @EtilField("geofence_out")
    public boolean geofence_out;

    @EtilField("geofence_in")
    public boolean geofenceIn;

    @EtilField("battle_won")
    public boolean battleWon;

    @EtilField("battery_full")
    public boolean batteryFull;

    /**
     * Stored in the parentid column next to parenttype, which defaults to "user_setting" for every
     * subclass instance.
     */
    @EtilField("parentid")
    public long parentId;

    @EtilField("parenttype")
    public String parentType = "user_setting";
}
