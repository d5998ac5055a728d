/*
 * Stores one medication entry in pet_medical_medication and is Parcelable so it can be passed
 * between Android components. The private Parcel constructor and writeToParcel mirror each other
 * field by field, with a presence byte placed before the nullable removed_at.
 */
package com.beltavio.android.commons.data.models.pet;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("pet_medical_medication")
public class MedicationModel implements Parcelable {

    @EtilField("_id")
    public long mLocalId;

    @EtilField("parentid")
    public long parentid;

    /**
     * Defaults to "pet_detail", the table name PetDetailModel maps to.
     */
    @EtilField("parenttype")
    public String parentType = "pet_detail";


    @EtilField("added_at")
    public long added_at;

    /**
     * Boxed Long, unlike added_at, so it can hold null.
     */
    @EtilField("removed_at")
    public Long removed_at;

    /**
     * Starts empty rather than null.
     */
    @EtilField("name")
    public String name = "";

    @EtilField("strength")
    public String strength;

    @EtilField("dose")
    public String dose;

    @EtilField("note")
    public String note;

    public MedicationModel() {

    }

    private MedicationModel(Parcel in) {
        mLocalId = in.readLong();
        name = in.readString();
        strength = in.readString();
        dose = in.readString();
        note = in.readString();
        added_at = in.readLong();
        // removed_at is nullable, so a presence flag precedes its value
        removed_at = in.readByte() != 0 ? in.readLong() : null;
        parentid = in.readLong();
    }

    public static final Creator<MedicationModel> CREATOR = new Creator<MedicationModel>() {
        @Override
        public MedicationModel createFromParcel(Parcel in) {
            return new MedicationModel(in);
        }

        @Override
        public MedicationModel[] newArray(int size) {
            return new MedicationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mLocalId);
        dest.writeString(name);
        dest.writeString(strength);
        dest.writeString(dose);
        dest.writeString(note);
        dest.writeLong(added_at);
        // Writes 1 followed by the value when removed_at is set, or a lone 0 when it is null, so
        // the reader knows whether a long follows.
        dest.writeByte((byte) (removed_at != null ? 1 : 0));
        if (removed_at != null) {
            dest.writeLong(removed_at);
        }
        dest.writeLong(parentid);
    }
}
