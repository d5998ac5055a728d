/*
 * Holds one tracker's stored data and derives two classifications from it: getDeviceType turns the
 * model number and hardware edition into one of the int type codes, and getErrorState turns the
 * raw state string into an ErrorState value. Both have static forms that work on plain strings and
 * instance forms that pass in the object's own fields. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together. The linked-user
 * list is kept free of duplicates by setLinkedUser.
 */
package com.beltavio.android.commons.data.models.tracker;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.text.TextUtils;

import com.beltavio.android.commons.data.models.tracker.reports.DeviceHwReportModel;
import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

@EtilTable(value = "tracker")
public class DeviceModel implements Parcelable {

    /**
     * getErrorState can return every value here except PENDING.
     */
    public enum ErrorState {
        OPERATIONAL,
        NO_SUBSCRIPTION,
        NOT_REPORTING,
        INACCURATE_POSITION,
        NO_POSITION,
        UNKNOWN,
        PENDING
    }

    /**
     * The state strings that getErrorState checks with exact, case-sensitive equals, so
     * "operational" maps to UNKNOWN.
     */
    public final static String INACCURATE_POSITION = "INACCURATE_POSITION";
    public final static String NOT_REPORTING = "NOT_REPORTING";
    public final static String NO_POSITION = "NO_POSITION";
    public final static String OPERATIONAL = "OPERATIONAL";
    public final static String NO_SUBSCRIPTION = "NO_SUBSCRIPTION";

    @EtilField(value = "_id")
    public long id = 0;

    /**
     * remoteId, lastSyncTime and last_hw_report are not written to the parcel, so a copy made from
     * a parcel has them null or zero.
     */
    @EtilField(value = "_remoteId")
    public String remoteId;

    @EtilField(value = "hw_id")
    public String device_id;

    @EtilField(value = "hw_type")
    public String hw_type;

    @EtilField(value = "lastSyncTime")
    public long lastSyncTime;

    @EtilField(value = "hw_edition")
    public String hw_edition;

    @EtilField(value = "model_number")
    public String model_number;

    /**
     * Has no column annotation; it crosses a parcel as a Serializable.
     */
    public ArrayList<String> subscription_ids;

    @EtilField(value = "state")
    public String state;

    public int updated_at;

    public DeviceHwReportModel last_hw_report;
    /**
     * Starts empty so setLinkedUser and isUserLinked never see a null list on a newly constructed
     * object; a parcelled copy takes whatever list was serialized.
     */
    public ArrayList<String> m_linkedUserId = new ArrayList<>();

    public String getDeviceId() {
        return device_id;
    }

    public int getDeviceType() {
        return getDeviceType(model_number, hw_edition);
    }

    // Device types, derived from model number and hardware edition.
    public static final int TRACKER_V1 = 1;
    public static final int TRACKER_V1_3G = 2;
    public static final int TRACKER_V1_HUNTER = 3;
    public static final int TRACKER_V1_PINK = 4;
    public static final int TRACKER_V1_XL = 5;
    public static final int TRACKER_V2 = 6;
    public static final int TRACKER_V2_3G = 7;
    public static final int TRACKER_CAT = 8;

    /**
     * Source-retained marker that lets lint check that an int holds one of the type codes above.
     */
    @IntDef({TRACKER_V1, TRACKER_V1_3G, TRACKER_V1_HUNTER, TRACKER_V1_PINK, TRACKER_V1_XL, TRACKER_V2, TRACKER_V2_3G, TRACKER_CAT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceType {
    }

    /**
     * Null or empty model numbers and any model number not listed fall back to TRACKER_V1; for
     * example "TRATR1" with "PINK" gives 4, while "TRATR1" with "pink" gives TRACKER_V1 because
     * the match is exact.
     */
    public static int getDeviceType(String model_number, String hw_edition) {
        if (TextUtils.isEmpty(model_number))
            return TRACKER_V1;

        // The emptiness check above is required because a switch on a null String throws
        // NullPointerException.
        switch (model_number) {
            case "TRATR1":
                if (TextUtils.isEmpty(hw_edition))
                    return TRACKER_V1;

                // hw_edition only matters for "TRATR1"; every other model ignores it.
                switch (hw_edition) {
                    case "HUNTER":
                        return TRACKER_V1_HUNTER;
                    case "PINK":
                        return TRACKER_V1_PINK;
                    default:
                        return TRACKER_V1;
                }
            case "TRATR3G":
                return TRACKER_V1_3G;
            case "TRAXL1":
                return TRACKER_V1_XL;
            case "TRGPS2":
                return TRACKER_V2;
            case "TRGPS3G":
                return TRACKER_V2_3G;
            case "TRCAT1":
                return TRACKER_CAT;

        }
        return TRACKER_V1;
    }

    public DeviceModel() {

    }

    /**
     * Fields must be read in the same order writeToParcel writes them; the two lists come back
     * through unchecked casts of readSerializable.
     */
    private DeviceModel(Parcel in) {
        this.device_id = in.readString();
        this.hw_type = in.readString();
        this.hw_edition = in.readString();
        this.model_number = in.readString();
        this.subscription_ids = (ArrayList<String>) in.readSerializable();
        this.state = in.readString();
        this.updated_at = in.readInt();
        this.id = in.readLong();
        m_linkedUserId = (ArrayList<String>) in.readSerializable();
    }

    public long getId() {
        return id;
    }

    /**
     * The contains check makes repeated calls with the same id add it only once; the lookup is a
     * linear scan.
     */
    public void setLinkedUser(String id) {
        if (!m_linkedUserId.contains(id)) {
            m_linkedUserId.add(id);
        }
    }

    public boolean isUserLinked(String id) {
        if (m_linkedUserId.contains(id)) {
            return true;
        }
        return false;
    }

    public ErrorState getErrorState() {
        return getErrorState(state);
    }

    /**
     * Null or empty input, and any string that matches none of the constants, gives UNKNOWN.
     */
    private static ErrorState getErrorState(String state) {
        if (TextUtils.isEmpty(state))
            return ErrorState.UNKNOWN;

        if (state.equals(OPERATIONAL))
            return ErrorState.OPERATIONAL;

        if (state.equals(NO_SUBSCRIPTION))
            return ErrorState.NO_SUBSCRIPTION;

        if (state.equals(NOT_REPORTING))
            return ErrorState.NOT_REPORTING;

        if (state.equals(INACCURATE_POSITION))
            return ErrorState.INACCURATE_POSITION;

        if (state.equals(NO_POSITION))
            return ErrorState.NO_POSITION;

        return ErrorState.UNKNOWN;
    }

    public static final Creator<DeviceModel> CREATOR = new Creator<DeviceModel>() {

        @Override
        public DeviceModel createFromParcel(Parcel source) {
            return new DeviceModel(source);
        }

        @Override
        public DeviceModel[] newArray(int size) {
            return new DeviceModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.device_id);
        dest.writeString(this.hw_type);
        dest.writeString(this.hw_edition);
        dest.writeString(this.model_number);
        dest.writeSerializable(this.subscription_ids);
        dest.writeString(this.state);
        dest.writeInt(this.updated_at);
        dest.writeLong(id);
        dest.writeSerializable(m_linkedUserId);
    }
}
