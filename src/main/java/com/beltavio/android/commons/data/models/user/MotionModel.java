/*
 * Motion hardware record mapped to the "motion" table and parcelable, with a parent type that
 * defaults to "pet". The parcel carries every annotated field except parentType, so an unparcelled
 * copy always has "pet" there. The constructor reads fields in the order writeToParcel writes
 * them, strings and longs interleaved as declared.
 */
package com.beltavio.android.commons.data.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("motion")
public class MotionModel implements Parcelable {

	@EtilField("parenttype")
	public String parentType = "pet";

	@EtilField("_remoteId")
	public String _remoteId;

	@EtilField("hw_id")
	public String hw_id;

	@EtilField("hw_type")
	public String hw_type;

	@EtilField("hardware_revision")
	public String hardware_revision;

	@EtilField("firmware_revision")
	public String firmware_revision;

	@EtilField("lastSyncTime")
	public long lastSyncTime;

	/**
	 * Held as a long, like lastSyncTime, and parcelled with writeLong/readLong.
	 */
	@EtilField("lastBatteryLevel")
	public long lastBatteryLevel;

	@EtilField("model_number")
	public String model_number;

	public MotionModel() {

	}

	/**
	 * Must read in the same sequence as writeToParcel: five strings, two longs, then model_number.
	 */
	protected MotionModel(Parcel in) {
		_remoteId = in.readString();
		hw_id = in.readString();
		hw_type = in.readString();
		hardware_revision = in.readString();
		firmware_revision = in.readString();
		lastSyncTime = in.readLong();
		lastBatteryLevel = in.readLong();
		model_number = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any field added here must be read at the same position in the parcel constructor.
		dest.writeString(_remoteId);
		dest.writeString(hw_id);
		dest.writeString(hw_type);
		dest.writeString(hardware_revision);
		dest.writeString(firmware_revision);
		dest.writeLong(lastSyncTime);
		dest.writeLong(lastBatteryLevel);
		dest.writeString(model_number);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<MotionModel> CREATOR = new Parcelable.Creator<MotionModel>() {
		@Override
		public MotionModel createFromParcel(Parcel in) {
			return new MotionModel(in);
		}

		@Override
		public MotionModel[] newArray(int size) {
			return new MotionModel[size];
		}
	};

}
// kate: space-indent on; indent-width 4; mixedindent off; indent-mode normal;
