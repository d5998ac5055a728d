/*
 * Holds a pet's daily goals for points, distance and active minutes as a row of activity_setting.
 * It is Parcelable so PetModel can carry it inside its own parcel. writeToParcel and the Parcel
 * constructor walk the same four fields in the same order.
 */
package com.beltavio.android.commons.data.models.pet;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

import javax.annotation.Nullable;

@EtilTable("activity_setting")
public class ActivitySettingsModel implements Parcelable {

    // Tells whether the remote needs an update
    @Nullable
    @EtilField("remote_needs_update")
    public Boolean remoteNeedsUpdate;

    /**
     * Defaults to "pet_detail", the table name PetDetailModel maps to.
     */
    @EtilField("parenttype")
    public String parenttype = "pet_detail";

    @EtilField("daily_goal")
    public int daily_goal;

    @EtilField("daily_distance_goal")
    public int dailyDistanceGoal;

    @EtilField("daily_active_minutes_goal")
    public int dailyActiveMinutesGoal;


    public ActivitySettingsModel() {
    }

    /**
     * Reads daily_goal, the distance goal, the active-minutes goal and parenttype in exactly the
     * order writeToParcel writes them. A field added to one method must be added at the same place
     * in the other.
     */
    protected ActivitySettingsModel(Parcel in) {
        daily_goal = in.readInt();
        dailyDistanceGoal = in.readInt();
        dailyActiveMinutesGoal = in.readInt();
        parenttype = in.readString();
    }

    public static final Creator<ActivitySettingsModel> CREATOR = new Creator<ActivitySettingsModel>() {
        @Override
        public ActivitySettingsModel createFromParcel(Parcel in) {
            return new ActivitySettingsModel(in);
        }

        @Override
        public ActivitySettingsModel[] newArray(int size) {
            return new ActivitySettingsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(daily_goal);
        dest.writeInt(dailyDistanceGoal);
        dest.writeInt(dailyActiveMinutesGoal);
        dest.writeString(parenttype);
    }
}
