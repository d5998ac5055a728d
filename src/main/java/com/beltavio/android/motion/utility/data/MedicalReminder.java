/*
 * Holds one medical treatment reminder: an enabled flag, start and end times as doubles, and a
 * repeat interval code. It can be sent across Android Parcels. writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.beltavio.android.motion.utility.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MedicalReminder implements Parcelable {

    /**
     * Source-only marker for the repeat interval int constants below. It declares no members and
     * is discarded after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Interval {
    }

    public static final int NEVER = 0;
    public static final int DAILY = 1;
    public static final int WEEKLY = 2;
    public static final int MONTHLY = 3;
    public static final int YEARLY = 4;

    public long mMedicalTreatmentId;
    public boolean mEnabled;
    public double mStartTime;
    public double mEndTime;
    public int mRepeatInterval;

    public MedicalReminder() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order must match the Parcel constructor exactly. The boolean is written as
        // one byte, 1 or 0.
        dest.writeByte(this.mEnabled ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.mStartTime);
        dest.writeDouble(this.mEndTime);
        dest.writeInt(this.mRepeatInterval);
        dest.writeLong(this.mMedicalTreatmentId);
    }

    protected MedicalReminder(Parcel in) {
        // Any nonzero byte reads back as enabled, so only the written 1 or 0 round-trips exactly.
        this.mEnabled = in.readByte() != 0;
        this.mStartTime = in.readDouble();
        this.mEndTime = in.readDouble();
        this.mRepeatInterval = in.readInt();
        this.mMedicalTreatmentId = in.readLong();
    }

    public static final Creator<MedicalReminder> CREATOR = new Creator<MedicalReminder>() {
        @Override
        public MedicalReminder createFromParcel(Parcel source) {
            return new MedicalReminder(source);
        }

        @Override
        public MedicalReminder[] newArray(int size) {
            return new MedicalReminder[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
