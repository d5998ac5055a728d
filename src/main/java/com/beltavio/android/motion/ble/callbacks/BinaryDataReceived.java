package com.beltavio.android.motion.ble.callbacks;

import android.bluetooth.BluetoothGattCharacteristic;

public interface BinaryDataReceived {

    /**
     * Whether a characteristic is read, notified or written.
     */
    enum CharacteristicType {
        READ, NOTIFY, WRITE
    }

    /**
     * Deliveres the data, which was send over a characteristic.
     *
     * @param binaryData     the binary data as byte array.
     * @param characteristic the {@link android.bluetooth.BluetoothGattCharacteristic} which send the data.
     */
    void binaryDataReceived(byte[] binaryData, BluetoothGattCharacteristic characteristic);

}
