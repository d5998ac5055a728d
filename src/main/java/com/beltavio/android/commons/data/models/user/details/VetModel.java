/*
 * Represents a veterinarian entry (name, clinic, contact details and a note) stored in the
 * user_vet table through Etil annotations, with a parentid column, and passes it between Android
 * components as a Parcelable. Its write and read methods must keep the same field order.
 */
package com.beltavio.android.commons.data.models.user.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("user_vet")
public class VetModel implements Parcelable {
    @EtilField("_id")
    public long mLocalId;

    @EtilField("name")
    public String name = "";

    @EtilField("clinic")
    public String clinic = "";

    @EtilField("address")
    public String address = "";

    @EtilField("phone")
    public String phone = "";

    @EtilField("email")
    public String email = "";

    @EtilField("note")
    public String note = "";

    @EtilField("parentid")
    public long parentid;

    /**
     * Has no initializer and is not parceled, so it is null after the no-arg constructor and after
     * unparceling unless it is set later.
     */
    @EtilField("parenttype")
    public String parentType;

    public VetModel() {
    }

    /**
     * Reads the local id as a long, then six strings, then parentid as a long, matching the order
     * in writeToParcel.
     */
    private VetModel(Parcel in) {
        mLocalId = in.readLong();
        name = in.readString();
        clinic = in.readString();
        address = in.readString();
        phone = in.readString();
        email = in.readString();
        note = in.readString();
        parentid = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mLocalId);
        parcel.writeString(name);
        parcel.writeString(clinic);
        parcel.writeString(address);
        parcel.writeString(phone);
        parcel.writeString(email);
        parcel.writeString(note);
        parcel.writeLong(parentid);
    }

    public static final Parcelable.Creator<VetModel> CREATOR
            = new Parcelable.Creator<VetModel>() {
        public VetModel createFromParcel(Parcel in) {
            return new VetModel(in);
        }

        public VetModel[] newArray(int size) {
            return new VetModel[size];
        }
    };
}
