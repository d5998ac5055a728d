/*
 * Holds a pet's profile data as a row of pet_detail: breed, weight, height, gender, birthday, chip
 * id, neutered flag, and links to a local profile picture and vet record. It is Parcelable and
 * travels inside PetModel's parcel. The private Parcel constructor reads the fields in the order
 * writeToParcel writes them, so the two must change together.
 */
package com.beltavio.android.commons.data.models.pet;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("pet_detail")
public class PetDetailModel implements Parcelable {

    /**
     * These two carry no EtilField annotation, unlike the mapped fields below, yet both are
     * written to and read from the parcel.
     */
    public String _id = "";
    public String breed = "";

    @EtilField("_remoteId")
    public String remoteId;
    @EtilField("_id")
    public long mLocalId;

    @EtilField("name")
    public String name = "";

    @EtilField("pet_type")
    public String pet_type = "DOG";

    /**
     * Allowed gender codes; new objects start as male.
     */
    public static final String ENUM_GENDER_MALE = "M";
    public static final String ENUM_GENDER_FEMALE = "F";

    @EtilField("gender")
    public String gender = ENUM_GENDER_MALE;

    /**
     * Remote picture id, mapped to profile_picture_id; local_imagepath holds the local file name.
     */
    @EtilField("profile_picture_id")
    public String img_resource_id = "";
    @EtilField("local_filename")
    public String local_imagepath = "";

    @EtilField("breed_id")
    public String breed_id = "";

    @EtilField("breed_mixed")
    public boolean breed_mixed;

    @EtilField("weight")
    public double weight;

    // height
    @EtilField("height")
    public double height = 0;

    @EtilField("parentid")
    public long parentId;

    /**
     * Defaults to "pet", the table name PetModel maps to.
     */
    @EtilField("parenttype")
    public String parentType = "pet";

    /**
     * Stored as a float, and parcelled with writeFloat to match.
     */
    @EtilField("birthday")
    public float birthday;

    @EtilField("chip_id")
    public String chip_id;

    // link to local profile picture
    @EtilField("local_profile_picture_id")
    public long local_profile_picture_id;

    // link to local vet info
    @EtilField("local_vet_id")
    public long local_vet_id;

    @EtilField("neutered")
    public boolean neutered;


    public PetDetailModel() {

    }

    /**
     * Reads eighteen values in a fixed order. Any change to the order or count here must be
     * mirrored in writeToParcel, or every later field reads the wrong bytes.
     */
    private PetDetailModel(Parcel in) {
        mLocalId = in.readLong();
        name = in.readString();
        pet_type = in.readString();
        gender = in.readString();
        birthday = in.readFloat();
        img_resource_id = in.readString();
        local_imagepath = in.readString();
        breed_id = in.readString();
        // Booleans travel as a byte, 1 for true and 0 for false.
        breed_mixed = in.readByte() != 0;
        weight = in.readDouble();
        parentId = in.readLong();
        local_profile_picture_id = in.readLong();
        local_vet_id = in.readLong();
        neutered = in.readByte() != 0;
        _id = in.readString();
        breed = in.readString();
        chip_id = in.readString();
        height = in.readDouble();
    }

    public String getName() {
        return name;
    }

    public static final Creator<PetDetailModel> CREATOR = new Creator<PetDetailModel>() {
        @Override
        public PetDetailModel createFromParcel(Parcel in) {
            return new PetDetailModel(in);
        }

        @Override
        public PetDetailModel[] newArray(int size) {
            return new PetDetailModel[size];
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
        dest.writeString(pet_type);
        dest.writeString(gender);
        dest.writeFloat(birthday);
        dest.writeString(img_resource_id);
        dest.writeString(local_imagepath);
        dest.writeString(breed_id);
        dest.writeByte((byte) (breed_mixed ? 1 : 0));
        dest.writeDouble(weight);
        dest.writeLong(parentId);
        dest.writeLong(local_profile_picture_id);
        dest.writeLong(local_vet_id);
        dest.writeByte((byte) (neutered ? 1 : 0));
        dest.writeString(_id);
        dest.writeString(breed);
        dest.writeString(chip_id);
        dest.writeDouble(height);
    }
}
