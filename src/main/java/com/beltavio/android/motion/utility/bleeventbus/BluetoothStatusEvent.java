/*
 * Carries a Bluetooth progress state over the bus together with the TTCommand it belongs to; the
 * pair is set in the constructor and read through getters or the public fields.
 */
package com.beltavio.android.motion.utility.bleeventbus;

import android.dfu.util.TTCommand;

public class BluetoothStatusEvent {

    public enum BluetoothState {
        IDLE,
        STARTED,
        INITIALIZING,
        SCANNING,
        CONNECTING,
        COMMUNICATING,
        SEQUENCE_SENT,
        DISCONNECTING
    }

    public BluetoothState mBluetoothState;
    public TTCommand mCommand;

    public BluetoothStatusEvent(BluetoothState bluetoothState, TTCommand bluetoothCommand) {
        mBluetoothState = bluetoothState;
        this.mCommand = bluetoothCommand;
    }

    public BluetoothState getBluetoothState() {
        return mBluetoothState;
    }

    public TTCommand getBluetoothCommand() {
        return mCommand;
    }
}
