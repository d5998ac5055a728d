/*
 * Plain data holder for a share record, with the table name "share" and the column names given in
 * Etil annotations; it has no methods, so callers read and write its public fields directly.
 */
package com.beltavio.android.commons.data.models.tracker;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable(value = "share")
public class ShareDataModel {

    @EtilField(value = "_remoteId")
    public String remoteId;

    @EtilField(value = "invitee_email")
    public String inviteeEmail;

    @EtilField(value = "invitee_id")
    public String inviteeId;

    @EtilField(value = "expires_at")
    public double expiresAt;

    @EtilField(value = "status")
    public String status;

    @EtilField(value = "tracker_id")
    public String trackerId;

    @EtilField(value = "owner_id")
    public String ownerId;

    @EtilField(value = "owner_name")
    public String ownerName;

}
