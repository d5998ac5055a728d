/*
 * User record mapped to the "user" table and parcelable. user_data, demographics and settings are
 * nested objects with no column annotation, created eagerly so they are never null on a fresh
 * instance. The parcel carries user_data and demographics as nested Parcelables but not settings
 * or localProfilePictureId, so after unparcelling those are a new default UserSettingsModel and 0.
 * Read and write orders must match field for field.
 */
package com.beltavio.android.commons.data.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.commons.data.models.user.details.UserDemographicsModel;
import com.beltavio.android.commons.data.models.user.details.UserDetailsModel;
import com.beltavio.android.commons.data.models.user.details.UserSettingsModel;
import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("user")
public class UserModel implements Parcelable {

	@EtilField("_id")
	public long id;

	/**
	 * Defaults to "" so a fresh user has non-null ids; a null written to the parcel still reads
	 * back as null.
	 */
	@EtilField("email")
	public String email = "";

    @EtilField("fb_id")
    public String fb_id = "";

    @EtilField("gplus_id")
    public String gplus_id = "";

	public UserDetailsModel user_data = new UserDetailsModel();

	public UserDemographicsModel demographics = new UserDemographicsModel();

	public UserSettingsModel settings = new UserSettingsModel();

	@EtilField("updated_at")
	public long updated_at;

	/**
	 * Parcelled after created_at and locked_at, not in declaration order.
	 */
	@EtilField("activated_at")
	public int activated_at;

	@EtilField("locked_at")
	public int locked_at;
 
	@EtilField("created_at")
	public int created_at;

	@EtilField("profile_picture_id")
	public String profile_picture_id;

	@EtilField("local_profile_picture_id")
	public long localProfilePictureId;

	public UserModel() {
		
	}

	/**
	 * Reads created_at, locked_at, then activated_at, matching writeToParcel rather than the field
	 * declarations; keep both methods in step when reordering.
	 */
	private UserModel(Parcel in) {
	    id = in.readLong();
	    email = in.readString();
        fb_id = in.readString();
        gplus_id = in.readString();
	    updated_at = in.readLong();
	    created_at = in.readInt();
	    locked_at = in.readInt();
	    activated_at = in.readInt();
	    // The nested type's class loader lets the parcel find that type's CREATOR; a null written
	    // for it comes back as null, replacing the eager default.
	    user_data = in.readParcelable(UserDetailsModel.class.getClassLoader());
	    demographics = in.readParcelable(UserDemographicsModel.class.getClassLoader());
	    profile_picture_id = in.readString();
	}

	@Override
	public int describeContents() {
		return 0; 
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    dest.writeLong(id);
	    dest.writeString(email);
        dest.writeString(fb_id);
        dest.writeString(gplus_id);
	    dest.writeLong(updated_at);
	    dest.writeInt(created_at);
	    dest.writeInt(locked_at);
	    dest.writeInt(activated_at);
	    // Nested objects are written with flag 0, not the flags passed in to this method.
	    dest.writeParcelable(user_data, 0);
	    dest.writeParcelable(demographics, 0);
	    dest.writeString(profile_picture_id);
	}

    @SuppressWarnings("unused")
	public static final Parcelable.Creator<UserModel> CREATOR = new Parcelable.Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

}
// kate: space-indent on; indent-width 4; mixedindent off; indent-mode normal;
