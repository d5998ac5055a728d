/*
 * Subscription of a user, mapped to the "subscription" table and parcelable. status is meant to
 * hold one of the STATUS_ constants, but it is a free string and nothing here checks it. The
 * parcel omits remoteId and parentType, so an unparcelled copy has a null remoteId and parentType
 * "user". The date fields are doubles and are parcelled with writeDouble.
 */
package com.beltavio.android.commons.data.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("subscription")
public class SubscriptionModel implements Parcelable {

    /**
     * String values for status; compare with equals, not ==.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_EXPIRED = "EXPIRED";
    public static final String STATUS_PAUSED = "PAUSED";

    @EtilField("_remoteId")
    public String remoteId;

    @EtilField("parenttype")
    public String parentType = "user";

    @EtilField("status")
    public String status;

    @EtilField("valid_from")
    public double valid_from;

    @EtilField("valid_to")
    public double valid_to;

    @EtilField("home_country")
    public String home_country;

    /**
     * Parcelled as a double between home_country and planType.
     */
    @EtilField("recurring_paused_until")
    public double recurringPausedUntil;

    @EtilField("plan_type_used")
    public String planType;

	public SubscriptionModel() {
	}

	/**
	 * Reads in the same sequence as writeToParcel: status, two doubles, home_country, a double,
	 * then planType.
	 */
	private SubscriptionModel(Parcel in) {
		status = in.readString();
        valid_from = in.readDouble();
        valid_to = in.readDouble();
        home_country = in.readString();
        recurringPausedUntil = in.readDouble();
        planType = in.readString();
	}

	@Override
	public int describeContents() {
		return 0; 
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeDouble(valid_from);
        dest.writeDouble(valid_to);
        dest.writeString(home_country);
        dest.writeDouble(recurringPausedUntil);
        dest.writeString(planType);
	}

    @SuppressWarnings("unused")
	public static final Parcelable.Creator<SubscriptionModel> CREATOR = new Parcelable.Creator<SubscriptionModel>() {
        @Override
        public SubscriptionModel createFromParcel(Parcel in) {
            return new SubscriptionModel(in);
        }

        @Override
        public SubscriptionModel[] newArray(int size) {
            return new SubscriptionModel[size];
        }
    };
}
// kate: space-indent on; indent-width 4; mixedindent off; indent-mode normal;
