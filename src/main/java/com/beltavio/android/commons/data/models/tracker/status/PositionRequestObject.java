/*
 * Position request state; it extends the base class directly, so it has pending, timeout and the
 * id columns but no active or remaining fields.
 */
package com.beltavio.android.commons.data.models.tracker.status;

import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("tracker_command_state_positionrequest")
public class PositionRequestObject extends BaseStatusControlObjectModel {

    public PositionRequestObject() {
    }

    public PositionRequestObject(boolean pendingValue) {
        pending = pendingValue;
    }

    @Override
    public String toString() {
        // Includes only pending and timeout, not the remote id or parent.
        return "PositionRequestObject{" +
                "pending:" + pending +
                " timeout:" + timeout +
                "}";
    }
}
