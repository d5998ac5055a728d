/*
 * Reports whether fetching user data succeeded, together with the UserData result.
 */
package com.beltavio.android.motion.ble.callbacks;

import com.belvinix.protocol.data.UserData;

public interface BLEGetUserDataCallback {
    void result(boolean success, UserData userData);
}
