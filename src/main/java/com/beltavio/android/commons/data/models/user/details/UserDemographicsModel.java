/*
 * Holds a user's country, locale and language as a row of the user_demographic table through the
 * Etil annotations, and lets the object be passed between Android components as a Parcelable.
 */
package com.beltavio.android.commons.data.models.user.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("user_demographic")
public class UserDemographicsModel implements Parcelable {

    @EtilField("country")
    public String country = "";

    @EtilField("locale")
    public String locale = "";

    @EtilField("language")
    public String language = "";

    /**
     * Defaults to "user" and is not written to the parcel, so an instance rebuilt by CREATOR keeps
     * this default.
     */
    @EtilField("parenttype")
    public String parentType = "user";

    public UserDemographicsModel() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a new field must be added at the
     * same position in both methods.
     */
    private UserDemographicsModel(Parcel in) {
        country = in.readString();
        locale = in.readString();
        language = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(country);
        parcel.writeString(locale);
        parcel.writeString(language);
    }

    public static final Parcelable.Creator<UserDemographicsModel> CREATOR
            = new Parcelable.Creator<UserDemographicsModel>() {
        public UserDemographicsModel createFromParcel(Parcel in) {
            return new UserDemographicsModel(in);
        }

        public UserDemographicsModel[] newArray(int size) {
            return new UserDemographicsModel[size];
        }
    };
}
