package com.belvinix;

/**
 * UUID strings of the GATT services and characteristics the app talks to, lower case as
 * {@link java.util.UUID#toString()} gives them (characteristics are looked up by that string).
 * The Motion (petbit) and tracker data services are this app's own 128-bit UUIDs; the device
 * information ones are the Bluetooth SIG's.
 */
public class BluetoothGattAttributes {

    /** Motion (petbit) data service: commands are written to one characteristic, replies notified on the other. */
    public static final String MOTION_DATA_SERVICE = "800d0001-8387-478b-9d5b-57b46a851b02";
    /**
     * The write gets no GATT response. The tracker's reply on the notification characteristic is
     * the only confirmation.
     */
    public static final String PETBIT_CHARACTERISTIC_WRITE_WITHOUT_ACK = "800d0002-8387-478b-9d5b-57b46a851b02";
    public static final String PETBIT_CHARACTERISTIC_NOTIFICATION = "800d0003-8387-478b-9d5b-57b46a851b02";

    /** Tracker (V2) data service, same layout as the Motion one. */
    public static final String TRACKER_DATA_SERVICE = "e3a20001-a586-4357-b0f7-70523da7d1fc";
    /**
     * These differ from the service only in the last four digits of the first group: 0002 for
     * writing, 0003 for notifications.
     */
    public static final String TRACKER_CHARACTERISTIC_WRITE_WITHOUT_ACK = "e3a20002-a586-4357-b0f7-70523da7d1fc";
    public static final String TRACKER_CHARACTERISTIC_NOTIFICATION = "e3a20003-a586-4357-b0f7-70523da7d1fc";

    /** Device Information service (0x180A) strings. */
    public static final String MANUFACTURER_NAME_CHAR = "00002a29-0000-1000-8000-00805f9b34fb";
    public static final String MODEL_NUMBER_CHAR = "00002a24-0000-1000-8000-00805f9b34fb";
    public static final String HW_REVISION_CHAR = "00002a27-0000-1000-8000-00805f9b34fb";
    public static final String FW_REVISION_CHAR = "00002a26-0000-1000-8000-00805f9b34fb";
    public static final String SW_REVISION_CHAR = "00002a28-0000-1000-8000-00805f9b34fb";
}
