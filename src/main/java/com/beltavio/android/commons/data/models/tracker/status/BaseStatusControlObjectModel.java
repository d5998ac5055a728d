/*
 * Provides the columns shared by tracker command state objects: pending flag, timeout, remote id
 * and parent link. remoteId is split on underscores, with the tracker id first and the command
 * type second.
 */
package com.beltavio.android.commons.data.models.tracker.status;

import android.text.TextUtils;

import com.beltavio.android.etil.annotations.EtilField;

public abstract class BaseStatusControlObjectModel {

    @EtilField("pending")
    public boolean pending;

    @EtilField("timeout")
    public long timeout;

    @EtilField("_remoteId")
    public String remoteId;

    @EtilField("parentid")
    public int parentid;

    @EtilField("parenttype")
    public String parentType = "tracker";

    public String getTrackerId() {
        if (TextUtils.isEmpty(remoteId))
            return "";
        // For "abc_led" this returns "ABC"; an empty or null remoteId gives "".
        return remoteId.split("_")[0].toUpperCase();
    }

    public String getType() {
        if (TextUtils.isEmpty(remoteId))
            return "";
        // For "abc_led_x" this returns "led". A non-empty remoteId without an underscore has no
        // second segment and throws ArrayIndexOutOfBoundsException.
        return remoteId.split("_")[1];
    }
}
