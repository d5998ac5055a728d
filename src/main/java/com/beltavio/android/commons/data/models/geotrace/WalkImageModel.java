/*
 * Photo taken during a walk, stored in the tmpWalkImages table and passed between Android
 * components as a Parcelable. Only filePath, id and capturedAt go through the parcel, written and
 * read in the same order. location has no Etil field, and neither location nor taggedPets is
 * written to the parcel.
 */
package com.beltavio.android.commons.data.models.geotrace;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.beltavio.android.commons.util.CommonsTypeTokens;
import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

import java.util.List;

@EtilTable("tmpWalkImages")
public class WalkImageModel implements Parcelable {
    @EtilField("path")
    public String filePath;
    @EtilField("_id")
    public long id;
    @EtilField("captured_at")
    public long capturedAt;
    public WalkLocationModel location;
    @EtilField("pets")
    public String taggedPets;


    public WalkImageModel() {
    }

    /**
     * timestamp is unboxed, so a null value throws here.
     */
    public WalkImageModel(String path, Long timestamp) {
        filePath = path;
        capturedAt = timestamp;
    }

    private WalkImageModel(Parcel in) {
        filePath = in.readString();
        id = in.readLong();
        capturedAt = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        dest.writeLong(id);
        dest.writeLong(capturedAt);
    }

    public static final Creator<WalkImageModel> CREATOR = new Creator<WalkImageModel>() {
        @Override
        public WalkImageModel createFromParcel(Parcel in) {
            return new WalkImageModel(in);
        }

        @Override
        public WalkImageModel[] newArray(int size) {
            return new WalkImageModel[size];
        }
    };

    public void setLocation(WalkLocationModel location) {
        this.location = location;
    }

    /**
     * Stores the string as given, without checking that it is a JSON array.
     */
    public void setTaggedPets(String taggedPets) {
        this.taggedPets = taggedPets;
    }

    /**
     * Serializes the list with Gson into a JSON array string, so [3, 7] is stored as "[3,7]".
     */
    public void setTaggedPets(List<Long> taggedPets) {
        this.taggedPets = new Gson().toJson(taggedPets, CommonsTypeTokens.LONG_LIST_TYPE);
    }
}
