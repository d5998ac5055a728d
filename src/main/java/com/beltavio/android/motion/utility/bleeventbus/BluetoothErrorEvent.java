/*
 * Carries a Bluetooth failure over the bus: the kind of failure and the TTCommand it concerns,
 * both set at construction and also exposed as public fields.
 */
package com.beltavio.android.motion.utility.bleeventbus;

import android.dfu.util.TTCommand;

public class BluetoothErrorEvent {

    public enum BluetoothErrorState {
        SCAN_FAILED,
        SCAN_NOTHING_FOUND,
        CONNECTION_FAILED,
        CONNECTION_FAILED_BONDED,
        BLUETOOTH_DISABLED,
        SEQUENCE_NOT_SENT
    }

    public BluetoothErrorState mBluetoothErrorState;
    /**
     * Holds whatever the poster passed, including null; nothing here checks it.
     */
    public TTCommand mBleCommand;

    public BluetoothErrorEvent(BluetoothErrorState bluetoothErrorState, TTCommand bleCommand) {
        mBluetoothErrorState = bluetoothErrorState;
        mBleCommand = bleCommand;
    }

    public BluetoothErrorState getBluetoothErrorState() {
        return mBluetoothErrorState;
    }

    public TTCommand getBleCommand() {
        return mBleCommand;
    }
}
