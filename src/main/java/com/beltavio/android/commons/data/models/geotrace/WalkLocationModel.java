/*
 * A single GPS fix of a walk. It serves as a tmpWalkLocations row, as a Gson element whose JSON
 * keys timestamp and horizontalAccuracy fill time and accuracy, and as a Parcelable. It converts
 * to an Android Location or a map LatLng. Two fixes are equal when their times differ by less than
 * EPSILON, whatever their positions.
 */
package com.beltavio.android.commons.data.models.geotrace;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("tmpWalkLocations")
public class WalkLocationModel implements Parcelable {

    /**
     * getLocation multiplies this by 1000, so it is read as seconds.
     */
    @SerializedName(value = "timestamp")
    @EtilField("timestamp")
    public double time;

    @EtilField("longitude")
    public double longitude;

    @EtilField("latitude")
    public double latitude;

    @EtilField("altitude")
    public double altitude;

    @SerializedName(value = "horizontalAccuracy")
    @EtilField("accuracy")
    public double accuracy;


    private static final double EPSILON = 1e-12;

    @Override
    public String toString() {
        return "timestamp=" + time + ", long=" + longitude +
                ", lat=" + latitude + ", altitude=" + altitude + ", accuracy=" + accuracy;
    }

    public WalkLocationModel(double time, double longitude, double latitude) {
        this.time = time;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public WalkLocationModel() {
    }


    /**
     * Only time is compared, so two fixes at different positions with the same time are equal;
     * isSamePosition compares coordinates instead.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof WalkLocationModel && Math.abs(time - ((WalkLocationModel) object).time) < EPSILON;
    }

    /**
     * Returns this for chaining, e.g. new WalkLocationModel(t, lon, lat).altitude(a).accuracy(b).
     */
    public WalkLocationModel altitude(double altitude) {
        this.altitude = altitude;
        return this;
    }

    public WalkLocationModel accuracy(double accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    @Override
    public int hashCode() {
        return ((Double) time).hashCode();
    }

    /**
     * The provider name is a fixed label, speed is forced to 0 and altitude is not copied. For
     * example, a time of 1.5 gives a Location time of 1500 milliseconds.
     */
    public Location getLocation() {
        Location location = new Location("walk_locations");
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        location.setAccuracy((float) accuracy);
        location.setSpeed(0f);
        location.setTime((long) (time * 1000));
        return location;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    /**
     * Exact double comparison, so coordinates that differ in the last bit count as different
     * positions.
     */
    public boolean isSamePosition(WalkLocationModel next) {
        return this.longitude == next.longitude && this.latitude == next.latitude;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Reads in the same order that writeToParcel writes: time, latitude, longitude, altitude,
     * accuracy. Changing one order without the other swaps fields.
     */
    private WalkLocationModel(Parcel in) {
        time = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();
        altitude = in.readDouble();
        accuracy = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeDouble(time);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
        out.writeDouble(altitude);
        out.writeDouble(accuracy);
    }

    public static final Creator<WalkLocationModel> CREATOR = new Creator<WalkLocationModel>() {
        @Override
        public WalkLocationModel createFromParcel(Parcel in) {
            return new WalkLocationModel(in);
        }

        @Override
        public WalkLocationModel[] newArray(int size) {
            return new WalkLocationModel[size];
        }
    };
}
