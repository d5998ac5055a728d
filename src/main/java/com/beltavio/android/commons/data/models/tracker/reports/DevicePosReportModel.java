/*
 * Holds one position fix reported by a device, mapped to the "device_pos_report" table and
 * parcelable. A position can be held in two forms: coordinates, JSON array text with latitude at
 * index 0 and longitude at index 1, or latlong, a list of two floats. areLatLongValid and
 * getLatLong both try coordinates first and fall back to the list. The parcel carries only a
 * subset of fields, so id, altitude, speed, course and _remoteId come back as 0 or null, and
 * parentType as "tracker".
 */
package com.beltavio.android.commons.data.models.tracker.reports;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

@EtilTable("device_pos_report")
public class DevicePosReportModel implements Parcelable {

	@EtilField("_id")
	public long id;

	@EtilField("altitude")
	public int altitude;

	@EtilField("speed")
	public float speed;

	@EtilField("course")
	public int course;

	@EtilField("parentid")
	public int parentid;

	@EtilField("parenttype")
	public String parentType = "tracker";

	@EtilField("_remoteId")
	public String _remoteId;

	public int device_pos_report_id;

	@EtilField("time")
	public double time;

	@EtilField("time_rcvd")
	public double time_rcvd;

	@EtilField("sensor_used")
	public String sensor_used;

	/**
	 * Stored in the column named latlong, while the Java field named latlong is the unmapped list
	 * below.
	 */
	@EtilField("latlong")
	public String coordinates;

	/**
	 * Not column-mapped; used only when coordinates gives no position.
	 */
	public ArrayList<Float> latlong;

	@EtilField("pos_uncertainty")
	public int pos_uncertainty;

	public DevicePosReportModel() {
	}

	private DevicePosReportModel(Parcel in) {
		parentid = in.readInt();
		device_pos_report_id = in.readInt();
		time = in.readDouble();
		time_rcvd = in.readDouble();
		sensor_used = in.readString();
		coordinates = in.readString();
		// The serialized list is cast back without a type check; a null list written gives null
		// here.
		latlong = (ArrayList<Float>) in.readSerializable();
		pos_uncertainty = in.readInt();
	}

	/**
	 * A position counts as valid when at least one of latitude and longitude is nonzero: "[0,0]"
	 * gives false, "[0,12.5]" gives true. Malformed JSON or an array with fewer than two numbers
	 * throws JSONException and returns false. An empty but non-null coordinates string is still
	 * parsed and fails, without reaching the list fallback. In the list branch exactly two
	 * elements are required.
	 */
	public boolean areLatLongValid() {
		if (coordinates != null) {
			try {
				JSONArray jsonArray = new JSONArray(coordinates);
				LatLng latLong = new LatLng(jsonArray.getDouble(0 /* coordinates_lat */), jsonArray.getDouble(1 /* coordinates_long */));
				return latLong.longitude != 0 || latLong.latitude != 0;
			} catch (JSONException e) {
				ThrowableExtension.printStackTrace(e);
				return false;
			}
		} else if (latlong != null && latlong.size() == 2) {
			return latlong.get(0 /* coordinates_lat */) != 0 || latlong.get(1 /* coordinates_long */) != 0;
		}
		return false;
	}

	/**
	 * Returns (0,0) when neither source yields a position or parsing fails, so callers cannot tell
	 * a parse failure from a real (0,0) fix. Unlike areLatLongValid, an empty coordinates string
	 * falls through to the list. In the list branch both indices are read directly, so the caller
	 * must ensure the list holds at least two non-null entries.
	 */
	public LatLng getLatLong() {
		LatLng latLong = new LatLng(0, 0);
		if (!TextUtils.isEmpty(coordinates)) {
			try {
				JSONArray jsonArray1 = new JSONArray(coordinates);
				double lat = (double) jsonArray1.getDouble(0);
				double lon = (double) jsonArray1.getDouble(1);
				return new LatLng(lat, lon);
			} catch (JSONException e) {
				ThrowableExtension.printStackTrace(e);
				latLong = new LatLng(0d, 0d);
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
				latLong = new LatLng(0d, 0d);
			}
		} else if (latlong != null) {
			latLong = new LatLng(latlong.get(0), latlong.get(1));
		}
		return latLong;
	}


	public void log() {
		// Writes a verbose line through SLog with the position, accuracy, sensor, receive time and
		// parent.
		SLog.v("coordinates: " + coordinates + " pos_uncertainty: " + pos_uncertainty + " sensor_used: " + sensor_used + " received: " + time_rcvd + " parent:" + parentid);
	}

	@Override
	public int describeContents() {
		return 0; 
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the private parcel constructor field for field.
		dest.writeInt(parentid);
		dest.writeInt(device_pos_report_id);
		dest.writeDouble(time);
		dest.writeDouble(time_rcvd);
		dest.writeString(sensor_used);
		dest.writeString(coordinates);
		// Writes the list through Java serialization so it can be read back with readSerializable.
		dest.writeSerializable(latlong);
		dest.writeInt(pos_uncertainty);
	}

    @SuppressWarnings("unused")
	public static final Parcelable.Creator<DevicePosReportModel> CREATOR = new Parcelable.Creator<DevicePosReportModel>() {
        @Override
        public DevicePosReportModel createFromParcel(Parcel in) {
            return new DevicePosReportModel(in);
        }

        @Override
        public DevicePosReportModel[] newArray(int size) {
            return new DevicePosReportModel[size];
        }
    };
}
// kate: space-indent on; indent-width 4; mixedindent off; indent-mode normal;
