/*
 * Referral row in the "referral" table, not parcelable. The field names differ from their columns:
 * inviteEmail maps to invitee_email and inviteName to invitee_name.
 */
package com.beltavio.android.commons.data.models.user;

import android.support.annotation.Nullable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("referral")
public class ReferralModel {

	@EtilField("_id")
	public long id;

	@EtilField("_remoteId")
	public String remoteId;

	@EtilField("_version")
	public String version;

	@EtilField("status")
	public String status;

	@EtilField("expires_at")
	public long expiresAt;

	@EtilField("invitee_email")
	public String inviteEmail;

	@Nullable
	@EtilField("invitee_name")
	public String inviteName;

}
// kate: space-indent on; indent-width 4; mixedindent off; indent-mode normal;
