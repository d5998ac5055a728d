/*
 * Describes a geofence: a circle or rectangle held as a JSON string of [latitude, longitude] pairs
 * plus a radius, along with trigger, icon and activity settings. The getters parse that string
 * again on every call, through getCoordinatesFromString, and the setters rebuild it, either with
 * Gson or by joining strings. getCenter reads the first pair for a circle and the centre of the
 * bounds built from the first two pairs for a rectangle. The Parcel constructor and writeToParcel
 * must list the fields in the same order. New instances default to a circle with both trigger
 * directions, parent type "tracker" and icon HOME.
 */
package com.beltavio.android.commons.data.models.tracker;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.utils.gson.TypeTokens;
import com.beltavio.android.utils.stream.AllMatchCollector;

import java.util.ArrayList;
import java.util.List;

@EtilTable(value = "geofence")
public class GeofenceModel implements Parcelable {

    /**
     * getCenter handles only these two shape values; any other non-null shape gives (0, 0).
     */
    public static final String SHAPE_CIRCLE = "CIRCLE";
    public static final String SHAPE_RECTANGLE = "RECTANGLE";

    public static final String ICON_HOME = "HOME";
    public static final String ICON_WORK = "WORK";
    public static final String ICON_PAW = "PAW";
    public static final String ICON_BONE = "BONE";
    public static final String ICON_BELTAVIO = "BELTAVIO";

    // icon names: HOME, WORK, PAW, BONE, BELTAVIO or null

    public static final double CIRCLE_MIN_RADIUS = 50;
    public static final double CIRCLE_MAX_RADIUS = 250000;

    public static final double RECTANGLE_MIN_SIDE = 100;
    public static final double RECTANGLE_MAX_SIDE = 500000;

    @EtilField(value = "_id")
    public long id;

    @EtilField(value = "_remoteId")
    public String remoteId;

    @EtilField(value = "parentid")
    public long parentId;

    @EtilField(value = "shape")
    public String shape = SHAPE_CIRCLE;

    /**
     * JSON array of pairs, e.g. "[[52.5,13.4]]"; for a circle the first pair is the centre, and
     * for a rectangle the first two pairs are passed to LatLngBounds as southwest and northeast.
     */
    @EtilField(value = "coords")
    public String coordinates;

    @EtilField(value = "radius")
    public double radius;

    /**
     * JSON array of trigger names; it is stored and parcelled as a string and never parsed here.
     */
    @EtilField(value = "trigger")
    public String triggerString = "[\"IN_TO_OUT\",\"OUT_TO_IN\"]";

    @EtilField(value = "parenttype")
    public String parentType = "tracker";

    @EtilField(value = "active")
    public boolean active;

    @EtilField(value = "name")
    public String name;

    @EtilField(value = "icon")
    public String icon = "HOME";

    public GeofenceModel() {

    }

    /**
     * The read order mirrors writeToParcel. remoteId and parentType are not parcelled, so a copy
     * has a null remoteId and the initializer value "tracker" for parentType.
     */
    private GeofenceModel(Parcel in) {
        this.parentId = in.readLong();
        this.shape = in.readString();
        this.coordinates = in.readString();
        this.radius = in.readDouble();
        this.triggerString = in.readString();
        this.id = in.readLong();
        this.active = in.readByte() != 0;
        this.name = in.readString();
        this.icon = in.readString();
    }

    public static final Creator<GeofenceModel> CREATOR = new Creator<GeofenceModel>() {

        @Override
        public GeofenceModel createFromParcel(Parcel source) {
            return new GeofenceModel(source);
        }

        @Override
        public GeofenceModel[] newArray(int size) {
            return new GeofenceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public LatLng getCenter() {
        // Null or empty coordinates give (0, 0) without parsing; past this check shape must be
        // non-null, since a switch on a null String throws.
        if (TextUtils.isEmpty(coordinates)) {
            return new LatLng(0, 0);
        }

        switch (shape) {
            case SHAPE_CIRCLE: {
                // Needs at least one valid pair; a string that parses to an empty list makes
                // get(0) throw.
                return getCoordinates().get(0);
            }
            case SHAPE_RECTANGLE: {
                //noinspection ConstantConditions
                LatLngBounds bound = new LatLngBounds(getCoordinates().get(0), getCoordinates().get(1));
                return bound.getCenter();
            }

        }

        return new LatLng(0, 0);
    }

    /**
     * Replaces the whole string with one pair, dropping any second corner, e.g. (52.52, 13.405)
     * becomes "[[52.52,13.405]]"; the values are cast to float, so they keep only about seven
     * significant digits.
     */
    public void setCenter(LatLng center) {
        Float[][] coordinates = new Float[1][2];
        coordinates[0][0] = (float) center.latitude;
        coordinates[0][1] = (float) center.longitude;
        this.coordinates = new Gson().toJson(coordinates);
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.parentId);
        dest.writeString(this.shape);
        dest.writeString(this.coordinates);
        dest.writeDouble(this.radius);
        dest.writeString(this.triggerString);
        dest.writeLong(this.id);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.icon);
    }

    /**
     * Uses Double.toString on each value, e.g. (1.5, 2.0) and (3.0, 4.25) become
     * "[[1.5,2.0],[3.0,4.25]]"; an empty list becomes "[]".
     */
    public void setCoordinateString(List<LatLng> coords) {
        String coordsString = Stream.of(coords).map(ll -> "[" + ll.latitude + "," + ll.longitude + "]").collect(Collectors.joining(","));
        coordinates = "[" + coordsString + "]";
    }

    /**
     * Parses a JSON array of [latitude, longitude] pairs into a list of LatLng.
     */
    @NonNull
    public static List<LatLng> getCoordinatesFromString(String unparsedCoordinates) {
        // Null or empty input is logged and gives an empty, mutable list.
        if (TextUtils.isEmpty(unparsedCoordinates)) {
            SLog.e("Invalid coordinates string");
            return new ArrayList<>();
        }
        return Stream.of(unparsedCoordinates)
                // intermediate that attempts to parse...
                .flatMap(s -> {
                    try {
                        List<List<Double>> result = new Gson().fromJson(s, TypeTokens.DOUBLE_LIST_LIST_TOKEN);
                        return Stream.of(result);
                    } catch (Exception e) {
                        return Stream.empty();
                    }
                })
                // collect only pairs of LatLng...
                .collect(AllMatchCollector.toList(l -> l.size() == 2, l -> new LatLng(l.get(0), l.get(1))));
    }

    /**
     * Parses anew on each call, so a caller that needs the list several times should keep the
     * result.
     */
    public List<LatLng> getCoordinates() {
        return getCoordinatesFromString(coordinates);
    }

    public boolean isActive() {
        return active;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return shape;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Stores both values exactly as given; the string must follow the same pair format as
     * coordinates.
     */
    public void autoCorrectCoordinates(String coordinates, double radius) {
        this.coordinates = coordinates;
        this.radius = radius;
    }
}
