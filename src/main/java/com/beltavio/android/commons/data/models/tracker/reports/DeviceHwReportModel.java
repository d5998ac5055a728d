/*
 * Holds one hardware status report from a device, mapped to the "device_hw_report" table through
 * Etil annotations and passed between Android components as a Parcelable. Only some fields carry
 * an EtilField annotation, but every field except none is parcelled: the parcel constructor reads
 * back exactly what writeToParcel writes. The read and write sequences must stay in the same order
 * with the same types, or every later field is read from the wrong position.
 */
package com.beltavio.android.commons.data.models.tracker.reports;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltavio.android.etil.annotations.EtilField;
import com.beltavio.android.etil.annotations.EtilTable;

@EtilTable("device_hw_report")
public class DeviceHwReportModel implements Parcelable {

	@EtilField("parentid")
	public int parentid;
	@EtilField("time")
	public int time;
	/**
	 * time_str, device_id, battery_voltage and the three log counts have no EtilField annotation,
	 * unlike their neighbours, yet they are still written to and read from the parcel.
	 */
	public String time_str;
	public String device_id;
	@EtilField("battery_level")
	public int battery_level;
	public int battery_voltage;
	public int pos_log_count;
	public int nw_log_count;
	public int err_log_count;
	@EtilField("hw_status")
	public int hw_status;
    @EtilField("temperature_state")
    public String temperatureState;
    @EtilField("clip_mounted_state")
    public int clipMountedState;


    @EtilField("parenttype")
    public String parentType = "tracker";

    public DeviceHwReportModel() {
	}
	
	/**
	 * Reads in the same sequence writeToParcel writes; parentType comes after hw_status here, not
	 * at its declaration position, so a new field must be added at the same point in both methods.
	 */
	protected DeviceHwReportModel(Parcel in) {
        parentid = in.readInt();
        time = in.readInt();
		time_str = in.readString();
		device_id = in.readString();
		battery_level = in.readInt();
		battery_voltage = in.readInt();
		pos_log_count = in.readInt();
		nw_log_count = in.readInt();
		err_log_count = in.readInt();
		hw_status = in.readInt();
        parentType = in.readString();
        temperatureState = in.readString();
        clipMountedState = in.readInt();
	}

	@Override
	public int describeContents() {
		// No field holds a file descriptor, so no content flags are reported.
		return 0; 
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(parentid);
        dest.writeInt(time);
		dest.writeString(time_str);
		dest.writeString(device_id);
        dest.writeInt(battery_level);
		dest.writeInt(battery_voltage);
		dest.writeInt(pos_log_count);
		dest.writeInt(nw_log_count);
		dest.writeInt(err_log_count);
		dest.writeInt(hw_status);
        dest.writeString(parentType);
        dest.writeString(temperatureState);
        dest.writeInt(clipMountedState);
	}


    @SuppressWarnings("unused")
	public static final Parcelable.Creator<DeviceHwReportModel> CREATOR = new Parcelable.Creator<DeviceHwReportModel>() {
        @Override
        public DeviceHwReportModel createFromParcel(Parcel in) {
            return new DeviceHwReportModel(in);
        }

        @Override
        public DeviceHwReportModel[] newArray(int size) {
            return new DeviceHwReportModel[size];
        }
    };
    
	public void log() {
	}
}
// kate: space-indent on; indent-width 4; mixedindent off; indent-mode normal;
