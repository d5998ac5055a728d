/*
 * Holds a user's profile details, privacy choices and unit preferences as a row of the user_detail
 * table through Etil annotations, and carries them between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must mirror each other field by field, and
 * CREATOR calls that constructor to rebuild instances.
 */
package com.beltavio.android.commons.data.models.user.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("user_detail")
public class UserDetailsModel implements Parcelable {

    @EtilField("first_name")
    public String first_name;

    @EtilField("last_name")
    public String last_name;

    /**
     * The privacy and unit fields start with default strings that the Parcel constructor
     * overwrites, so these defaults only hold for objects made with the no-arg constructor.
     */
    @EtilField("geotrace_privacy")
    public String geotrace_privacy = "FRIENDS";

    @EtilField("picture_privacy")
    public String picture_privacy = "PUBLIC";

    @EtilField("gender")
    public String gender;

    @EtilField("birthday")
    public long birthday;

    @EtilField("unit_weight")
    public String unit_weight = "METRIC";

    @EtilField("unit_distance")
    public String unit_distance = "METRIC";

    @EtilField("flagged")
    public int flagged;

    @EtilField("unit_temperature")
    public String unit_temperature = "METRIC";

    @EtilField("profile_picture")
    public String profile_picture = "";

    /**
     * Not parceled, so a rebuilt copy holds the initializer value "user".
     */
    @EtilField("parenttype")
    public String parentType = "user";

    public UserDetailsModel() {
    }

    /**
     * Reads eleven values in exactly the order writeToParcel writes them: nine strings, with
     * birthday read as a long in sixth place and flagged as an int in ninth place. A change in
     * order or type in only one of the two methods would shift every later field.
     */
    private UserDetailsModel(Parcel in) {
        first_name = in.readString();
        last_name = in.readString();
        geotrace_privacy = in.readString();
        picture_privacy = in.readString();
        gender = in.readString();
        birthday = in.readLong();
        unit_weight = in.readString();
        unit_distance = in.readString();
        flagged = in.readInt();
        unit_temperature = in.readString();
        profile_picture = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(first_name);
        parcel.writeString(last_name);
        parcel.writeString(geotrace_privacy);
        parcel.writeString(picture_privacy);
        parcel.writeString(gender);
        parcel.writeLong(birthday);
        parcel.writeString(unit_weight);
        parcel.writeString(unit_distance);
        parcel.writeInt(flagged);
        parcel.writeString(unit_temperature);
        parcel.writeString(profile_picture);
    }


    public static final Parcelable.Creator<UserDetailsModel> CREATOR
            = new Parcelable.Creator<UserDetailsModel>() {
        public UserDetailsModel createFromParcel(Parcel in) {
            return new UserDetailsModel(in);
        }

        public UserDetailsModel[] newArray(int size) {
            return new UserDetailsModel[size];
        }
    };
}
