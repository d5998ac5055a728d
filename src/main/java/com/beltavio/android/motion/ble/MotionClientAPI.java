package com.beltavio.android.motion.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.dfu.DfuBaseService;
import android.os.ParcelUuid;

import com.belvinix.BluetoothGattAttributes;
import com.belvinix.protocol.GetAccelerometerDataMsg;
import com.belvinix.protocol.GetAmbientDataMsg;
import com.belvinix.protocol.GetTemperatureDataMsg;
import com.belvinix.protocol.ProtocolMsg;
import com.belvinix.protocol.SetConfigurationMsg;
import com.belvinix.protocol.SetDateMsg;
import com.belvinix.protocol.SetDisplayMsg;
import com.belvinix.protocol.SetUserDataMsg;
import com.belvinix.protocol.data.DisplayMessageData;
import com.belvinix.protocol.tv2.ReqSensorLog;
import com.belvinix.protocol.tv2.data.SensorData;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.motion.ble.callbacks.BLEDeviceInfoCallback;
import com.beltavio.android.motion.ble.callbacks.BLEOperationCallback;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.requests.generic.post.SensorUploadRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;

/**
 * Runs the protocol sequences (setup, sync, display message) with a connected device over the
 * service's write characteristic. Every command is answered by one reply frame on the notify
 * characteristic, which DfuBaseService reassembles and hands to the step waiting for it; the
 * next command is sent from there.
 */
public class MotionClientAPI {

    /** Seconds between two samples of the Motion's sensor logs (1440, 144 and 480 a day). */
    private static final int ACCELEROMETER_INTERVAL = 60;
    private static final int TEMPERATURE_INTERVAL = 600;
    private static final int AMBIENT_INTERVAL = 180;

    /** Sensor bits of the tracker's sensor log request. */
    private static final int TRACKER_ACCELEROMETER = 1;
    private static final int TRACKER_AMBIENT = 2;
    private static final int TRACKER_TEMPERATURE = 4;

    private final DfuBaseService mService;

    public MotionClientAPI(DfuBaseService service) {
        mService = service;
    }

    /**
     * A Motion advertises its first configuration byte (laid out as the get-configuration reply
     * has it) as service data of the Motion data service; bit 7 set means it is assigned to a pet.
     */
    public static boolean isPetbitUnassigned(ScanRecord scanRecord) {
        // Without a scan record the device cannot be shown as unassigned, so it counts as
        // assigned.
        if (scanRecord == null) {
            return false;
        }
        byte[] config = scanRecord.getServiceData(ParcelUuid.fromString(BluetoothGattAttributes.MOTION_DATA_SERVICE));
        // Missing or empty service data also counts as assigned. A first byte of 0x7F is
        // unassigned; 0x80 or above is assigned.
        return config != null && config.length > 0 && (config[0] & 0x80) == 0;
    }

    /**
     * Sets the date, the pet's name and daily goal and the default configuration, then reads the
     * device information strings.
     */
    public void triggerInitialPetbitSetup(int dailyGoal, String name, BLEDeviceInfoCallback callback) {
        // The user data is built before the chain so that the nested callback sends the filled
        // message.
        SetUserDataMsg userData = new SetUserDataMsg();
        userData.setName(name);
        userData.setGoal(dailyGoal);

        // Each command goes out only after the previous reply arrives. The reply contents are not
        // checked, and the callback runs only after the last read.
        send(new SetDateMsg(), reply ->
                send(userData, reply1 ->
                        send(new SetConfigurationMsg(), reply2 ->
                                readDeviceInfo(callback))));
    }

    /**
     * Reads the device's sensor logs and stores them for upload: a Motion (type 0) gets its date
     * set first, a tracker (type 1) is asked for its sensor log of each sensor.
     */
    public void triggerSync(int type, String hwAddress, BLEOperationCallback callback) {
        // Offset from UTC in seconds at this moment, daylight saving included; UTC+2 gives 7200.
        // It is taken once, so all uploads of the sync share it.
        int gmtOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        // Only type 1 uses the sensor log request; every other type follows the Motion sequence
        // below.
        if (type == 1) {
            // The sensors are read one at a time, and the result is reported only after the
            // temperature log is stored.
            syncTrackerLog(hwAddress, gmtOffset, TRACKER_ACCELEROMETER, () ->
                    syncTrackerLog(hwAddress, gmtOffset, TRACKER_AMBIENT, () ->
                            syncTrackerLog(hwAddress, gmtOffset, TRACKER_TEMPERATURE, () ->
                                    callback.result(true, hwAddress))));
            return;
        }

        // The messages live outside the callbacks because each one decodes its reply into itself,
        // and the logs are read from it afterwards.
        GetAccelerometerDataMsg accelerometer = new GetAccelerometerDataMsg();
        GetTemperatureDataMsg temperature = new GetTemperatureDataMsg();
        GetAmbientDataMsg ambient = new GetAmbientDataMsg();
        // The date is set first, then the accelerometer, temperature and ambient logs are fetched
        // in that order. Only temperature is stored as signed.
        send(new SetDateMsg(), reply ->
                send(accelerometer, reply1 -> {
                    store(hwAddress, SensorUploadRequest.Sensor.ACCELEROMETER, gmtOffset, accelerometer.getTimestamp(),
                            accelerometer.getActivityData(), ACCELEROMETER_INTERVAL, false);
                    send(temperature, reply2 -> {
                        store(hwAddress, SensorUploadRequest.Sensor.TEMPERATURE, gmtOffset, temperature.getTimestamp(),
                                temperature.getActivityData(), TEMPERATURE_INTERVAL, true);
                        send(ambient, reply3 -> {
                            store(hwAddress, SensorUploadRequest.Sensor.AMBIENT, gmtOffset, ambient.getTimestamp(),
                                    ambient.getActivityData(), AMBIENT_INTERVAL, false);
                            callback.result(true, hwAddress);
                        });
                    });
                }));
    }

    public void setDisplayMessage(DisplayMessageData data, BLEOperationCallback callback) {
        SetDisplayMsg msg = new SetDisplayMsg();
        msg.setMsgString(data);
        // The result carries the sent message text, not anything from the reply.
        send(msg, reply -> callback.result(true, data.getMessage()));
    }

    private void syncTrackerLog(String hwAddress, int gmtOffset, int sensor, Runnable next) {
        ReqSensorLog msg = new ReqSensorLog();
        msg.setSensorType(sensor);
        // Starts at record 0 and asks for up to 32767 records, so the whole log comes back in one
        // reply.
        msg.setStartRecordIdx(0);
        msg.setNumOfRecords(Short.MAX_VALUE);
        send(msg, reply -> {
            List<SensorUploadRequest.SensorData> values = new ArrayList<>();
            for (SensorData record : msg.getRspData().getSensorLogArray()) {
                // Temperature keeps its value as it is; the other sensors keep only the low byte,
                // so -1 becomes 255.
                int value = sensor == TRACKER_TEMPERATURE ? record.getSensorValue() : record.getSensorValue() & 0xFF;
                // Record times are cut to whole seconds in an int.
                values.add(new SensorUploadRequest.SensorData((int) (record.getTimestamp().getTimeInMillis() / 1000), value));
            }
            SensorUploadRequest.Sensor type = sensor == TRACKER_ACCELEROMETER ? SensorUploadRequest.Sensor.ACCELEROMETER
                    : sensor == TRACKER_AMBIENT ? SensorUploadRequest.Sensor.AMBIENT : SensorUploadRequest.Sensor.TEMPERATURE;
            // An empty log stores nothing, but the next sensor is still read.
            save(hwAddress, type, gmtOffset, values);
            next.run();
        });
    }

    /**
     * One value per byte, the first at the log's start time and each next one an interval later;
     * temperature bytes are signed, the others unsigned.
     */
    private static void store(String hwAddress, SensorUploadRequest.Sensor sensor, int gmtOffset, long start,
                              byte[] data, int interval, boolean signed) {
        // A log without data stores nothing.
        if (data == null) {
            return;
        }
        List<SensorUploadRequest.SensorData> values = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            // With start 1000 and interval 600, the values fall at 1000, 1600 and 2200. A byte
            // 0xF6 is stored as -10 when signed and 246 otherwise.
            values.add(new SensorUploadRequest.SensorData((int) start + i * interval, signed ? data[i] : data[i] & 0xFF));
        }
        save(hwAddress, sensor, gmtOffset, values);
    }

    private static void save(String hwAddress, SensorUploadRequest.Sensor sensor, int gmtOffset,
                             List<SensorUploadRequest.SensorData> values) {
        // An empty set of values is never saved.
        if (values.isEmpty()) {
            return;
        }
        SLog.i("Store " + values.size() + " " + sensor + " values of " + hwAddress);
        DatabaseService.getInstance().uploadDbService.saveSensorUpload(hwAddress,
                SensorUploadRequest.SensorUpload.Companion.create(sensor, gmtOffset, values));
    }

    /**
     * Reads the Device Information strings one after the other; characteristics the device lacks
     * stay empty.
     */
    private void readDeviceInfo(BLEDeviceInfoCallback callback) {
        DeviceInfo info = new DeviceInfo();
        readString(BluetoothGattAttributes.MANUFACTURER_NAME_CHAR, v -> info.mManufacturerName = v, () ->
                readString(BluetoothGattAttributes.MODEL_NUMBER_CHAR, v -> info.mModelNumber = v, () ->
                        readString(BluetoothGattAttributes.HW_REVISION_CHAR, v -> info.mHardwareRevision = v, () ->
                                readString(BluetoothGattAttributes.FW_REVISION_CHAR, v -> info.mFirmwareRevision = v, () ->
                                        readString(BluetoothGattAttributes.SW_REVISION_CHAR, v -> info.mSoftwareRevision = v, () ->
                                                callback.result(true, info))))));
    }

    private void readString(String uuid, StringSetter setter, Runnable next) {
        BluetoothGattCharacteristic characteristic = mService.getCharacteristic(uuid);
        if (characteristic == null) {
            next.run();
            return;
        }
        // A read that returns null leaves the field as it was; the next read runs either way.
        mService.readCharacteristic(characteristic, (binaryData, c) -> {
            if (binaryData != null) {
                // trim() drops padding such as trailing spaces and NUL bytes; the bytes are
                // decoded with the platform's default charset.
                setter.set(new String(binaryData).trim());
            }
            next.run();
        });
    }

    /**
     * Encodes the message, writes it and decodes the reply into the message before handing on.
     */
    private void send(ProtocolMsg msg, Reply reply) {
        // The message must be encoded before getDataBinary() returns its bytes.
        msg.encodeMessage();
        mService.send(msg.getDataBinary(), (binaryData, characteristic) -> {
            // The reply is decoded before handing on, so the next step can read the result from
            // msg.
            msg.decodeMessageResponse(binaryData);
            reply.received(binaryData);
        });
    }

    private interface Reply {
        void received(byte[] binaryData);
    }

    private interface StringSetter {
        void set(String value);
    }
}
