/*
 * Adds a local pet-details id to the pet model and carries it through Android Parcels. The
 * parent's data goes first and the extra id is appended after it.
 */
package com.beltavio.android.motion.utility.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.commons.data.models.pet.PetModel;

public class TrackableObjectV2 extends PetModel implements Parcelable {

    public long mLocalPetDetailsId;

    public TrackableObjectV2() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes its fields first. The extra long must come last here and be read last
        // in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.mLocalPetDetailsId);
    }

    private TrackableObjectV2(Parcel in) {
        super(in);
        this.mLocalPetDetailsId = in.readLong();
    }

    public static final Creator<TrackableObjectV2> CREATOR = new Creator<TrackableObjectV2>() {
        @Override
        public TrackableObjectV2 createFromParcel(Parcel source) {
            return new TrackableObjectV2(source);
        }

        @Override
        public TrackableObjectV2[] newArray(int size) {
            return new TrackableObjectV2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
