/*
 * Kinds of commands: device setup, display messages, syncs, queue cleaning, badges.
 */
package com.beltavio.android.motion.ble;

public enum CommandType {
    SETUP_MOTION,
    SETUP_EXISTING,
    SHOW_DISPLAYMESSAGE,
    SYNC_BLE,
    NOT_VALID, SYNC_SERVER, CLEAN_QUEUE, EVALUATE_BADGES;
}
