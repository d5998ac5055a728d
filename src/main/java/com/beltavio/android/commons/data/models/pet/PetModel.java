/*
 * Top-level pet record in the pet table, linking by local row id to its details, motion and
 * tracker rows and to a parent row. In memory it also holds a nested PetDetailModel and
 * ActivitySettingsModel plus lists of image and geotrace ids. All of these travel with it through
 * Parcel, with the nested models written by their own writeToParcel. isRemoteIdValid tells whether
 * the server id is known.
 */
package com.beltavio.android.commons.data.models.pet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

import java.util.ArrayList;

@EtilTable("pet")
public class PetModel implements Parcelable {

    /**
     * These carry no EtilField annotation, but they are still carried through the parcel.
     */
    public String user_id = "";
    public String _version;

    /**
     * The Java field _id maps to the _remoteId column, while mLocalId maps to the _id column.
     */
    @EtilField("_remoteId")
    public String _id = "";
    @EtilField("_id")
    public long mLocalId = 0;

    public long updated_at = 0;

    @EtilField("device_id")
    public String device_id = "";

    // link to local pet details info
    @EtilField("details")
    public long petDetailsId = 0;

    // link to local activity
    @EtilField("motion")
    public long motionId = 0;

    @EtilField("parentid")
    public long parentId = 0;

    @EtilField("parenttype")
    public String parentType = "user";

    // link to local tracker
    @EtilField("tracker")
    public long mLocalTrackerId;

    @EtilField("read_only")
    public boolean readOnly;

    public String type = "pet";

    public PetDetailModel details = new PetDetailModel();
    public ActivitySettingsModel activity_settings = new ActivitySettingsModel();
    public ArrayList<String> image_ids = new ArrayList<>();
    public ArrayList<String> geotrace_ids = new ArrayList<>();


    public PetModel() {

    }

    /**
     * Reads seventeen values in the order writeToParcel writes them, so the two methods must
     * change together.
     */
    protected PetModel(Parcel in) {
        user_id = in.readString();
        _version = in.readString();
        _id = in.readString();
        mLocalId = in.readLong();
        updated_at = in.readLong();
        device_id = in.readString();
        mLocalTrackerId = in.readLong();
        petDetailsId = in.readLong();
        motionId = in.readLong();
        parentId = in.readLong();
        readOnly = in.readByte() != 0;
        parentType = in.readString();
        type = in.readString();
        // The class loader lets Parcel resolve the nested model's CREATOR from the class name that
        // writeParcelable stored.
        details = in.readParcelable(PetDetailModel.class.getClassLoader());
        activity_settings = in.readParcelable(ActivitySettingsModel.class.getClassLoader());
        image_ids = in.createStringArrayList();
        geotrace_ids = in.createStringArrayList();
    }

    public static final Creator<PetModel> CREATOR = new Creator<PetModel>() {
        @Override
        public PetModel createFromParcel(Parcel in) {
            return new PetModel(in);
        }

        @Override
        public PetModel[] newArray(int size) {
            return new PetModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(_version);
        dest.writeString(_id);
        dest.writeLong(mLocalId);
        dest.writeLong(updated_at);
        dest.writeString(device_id);
        dest.writeLong(mLocalTrackerId);
        dest.writeLong(petDetailsId);
        dest.writeLong(motionId);
        dest.writeLong(parentId);
        dest.writeByte((byte) (readOnly ? 1 : 0));
        dest.writeString(parentType);
        dest.writeString(type);
        dest.writeParcelable(details, flags);
        dest.writeParcelable(activity_settings, flags);
        // Written as a count followed by each string; createStringArrayList in the constructor
        // rebuilds a new list from it.
        dest.writeStringList(image_ids);
        dest.writeStringList(geotrace_ids);
    }

    public PetDetailModel getDetails() {
        return details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Checks if this pet model has a remote id.
     *
     * @return true if the remote id is not empty.
     */
    public boolean isRemoteIdValid() {
        // TextUtils.isEmpty treats null as empty too, so a null id also gives false.
        return !TextUtils.isEmpty(this._id);
    }
}
