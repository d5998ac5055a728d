/*
 * Holds the mutable state of one BLE session: scan, connection and error flags, the GATT handle,
 * the command being served and the discovered characteristics keyed by string.
 */
package android.dfu.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

import java.util.HashMap;

public class SessionParameter {

    public int mErrorState;
    public boolean mBluetoothWasTurnedOn;
    public boolean mScanning;
    public boolean mPaused;
    public boolean mAborted;
    public boolean mDeviceFound;
    public boolean mSequenceSent;
    public boolean mNotificationsEnabled;
    public int mConnectionState;

    public BluetoothGatt mGatt;

    public BluetoothGattCharacteristic mMotionCharacteristic;
    public TTCommand mBleCommand;
    public HashMap<String, BluetoothGattCharacteristic> mCharacteristics;

    public SessionParameter() {
        mBluetoothWasTurnedOn = true;
        mMotionCharacteristic = null;
        mErrorState = 0;
        mBleCommand = null;
        mCharacteristics = new HashMap<>();
    }

    /**
     * Restores every field for reuse. Unlike the constructor, it also empties the characteristic
     * map and sets the connection state to STATE_DISCONNECTED, and it keeps mBluetoothWasTurnedOn
     * true.
     */
    public void resetParams() {
        mPaused = false;
        mAborted = false;
        mScanning = false;
        mDeviceFound = false;
        mMotionCharacteristic = null;
        mBluetoothWasTurnedOn = true;
        mSequenceSent = false;
        mGatt = null;
        mBleCommand = null;
        mCharacteristics.clear();
        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
        mErrorState = 0;
        mNotificationsEnabled = false;
    }


}
