/*
 * Maps a user's settings row in the user_setting table (email, remote id, flags and the metric
 * choice) onto public fields through Etil annotations, with a parentid column; it is not
 * Parcelable.
 */
package com.beltavio.android.commons.data.models.user.details;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("user_setting")
public class UserSettingsModel {
    @EtilField("_id")
    public long id;

    @EtilField("email")
    public String email = "";

    @EtilField("user_flagged")
    public boolean userFlagged;

    @EtilField("_remoteId")
    public String remoteId = "";

    @EtilField("metric_system")
    public boolean metricSystem;

    @EtilField("parentid")
    public long parentId;

    @EtilField("parenttype")
    public String parentType = "user_setting";
}
