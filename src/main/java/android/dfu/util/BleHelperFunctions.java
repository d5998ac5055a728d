/*
 * Turns queued commands into MotionClientAPI calls and reports each outcome to the caller's
 * BLEOperationCallback. It also turns BLE bus events into short snackbars. handleBLECommunication
 * builds a new client on the given service for each call and switches on the command type. The two
 * setup types first record the device in the database through createPetAfterSetup. handleBleError
 * and handleBleSuccess only read event data and look up pet names. The byte helpers keep no state.
 */
package android.dfu.util;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ContentResolver;
import android.content.Intent;
import android.dfu.DfuBaseService;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;

import com.belvinix.protocol.data.DisplayMessageData;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.ble.CommandType;
import com.beltavio.android.motion.ble.DeviceInfo;
import com.beltavio.android.motion.ble.MotionClientAPI;
import com.beltavio.android.motion.ble.callbacks.BLEDeviceInfoCallback;
import com.beltavio.android.motion.ble.callbacks.BLEOperationCallback;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothErrorEvent;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothStatusEvent;
import com.beltavio.android.motion.utility.data.TrackableObjectV2;
import com.beltavio.android.network.log.SLog;

public class BleHelperFunctions {

    /**
     * Returns the raw value of the given characteristic.
     *
     * @param characteristic BluetoothGattCharacteristic
     */
    public static byte[] getData(final BluetoothGattCharacteristic characteristic) {
        // Returns the array from getValue itself, so callers receive null or an empty array when
        // the characteristic holds no value.
        final byte[] data = characteristic.getValue();
        if (data != null && data.length > 0) {
            final StringBuilder stringBuilder = new StringBuilder(data.length);
            for (byte byteChar : data)
                stringBuilder.append(String.format("%02X ", byteChar));
        }
        return data;
    }

    /**
     * Formats a byte array as colon-separated hex values.
     *
     * @param bytes byte[] array
     */
    public static String bytesToHex(byte[] bytes) {
        // Each byte becomes two lowercase hex digits and a colon, including after the last byte:
        // 0x0A, 0xFF gives "0a:ff:". An empty array yields an empty string, and a null array
        // throws NullPointerException.
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x:", b));
        }
        return sb.toString();
    }

    /**
     * Runs the BLE operation that belongs to the command's type and reports the result to the callback.
     */
    public static void handleBLECommunication(TTCommand bleCommand, DfuBaseService service, ContentResolver contentResolver, BLEOperationCallback bleOperationCallback) {

        // A new client is created for every command and bound to the service passed in. Nothing is
        // shared between calls.
        final MotionClientAPI motionClientAPI = new MotionClientAPI(service);

        switch (bleCommand.mCommandType) {
            case SYNC_BLE:
                String finalMotionHwAddress = bleCommand.mMotionHwAddress;
                // The data passed on is always the literal "true". Only success carries the real
                // outcome of the sync.
                motionClientAPI.triggerSync(bleCommand.mType, finalMotionHwAddress, (success, data) -> {
                    SLog.i("Blueooth sync finished with device:" + finalMotionHwAddress + " success: " + success);
                    bleOperationCallback.result(success, "true");
                });

                break;
            case SETUP_MOTION:
                // mTrackableObject, with its activity_settings and details, must be set. A null
                // there throws before any BLE call is made.
                motionClientAPI.triggerInitialPetbitSetup(
                        bleCommand.mTrackableObject.activity_settings.daily_goal,
                        bleCommand.mTrackableObject.details.name,
                        new BLEDeviceInfoCallback() {
                            @Override
                            public void result(boolean success, DeviceInfo data) {
                                SLog.i("Successfully setup the motion device." + bleCommand.mMotionHwAddress + " Store it in db.");
                                // On failure nothing is written to the database and the caller
                                // gets false.
                                if (!success) {
                                    bleOperationCallback.result(false, String.valueOf(true));
                                    return;
                                }
                                // For SETUP_MOTION this creates a new pet, so petIdInDb is the
                                // freshly assigned local id.
                                long petIdInDb = createPetAfterSetup(bleCommand, data, bleCommand.mMotionHwAddress, bleCommand.mTrackableObject);

                                Intent i = new Intent("setuped_motion");
                                i.putExtra("setup_complete", bleCommand.mMotionHwAddress);

                                i.putExtra("BASECOLUMN_ID", petIdInDb);
                                bleOperationCallback.result(success, String.valueOf(true));
                            }
                        });
                break;
            case SETUP_EXISTING:
                // Same flow as SETUP_MOTION. The difference lies in createPetAfterSetup, which
                // attaches the device to the pet whose mLocalId the command already holds.
                motionClientAPI.triggerInitialPetbitSetup(
                        bleCommand.mTrackableObject.activity_settings.daily_goal,
                        bleCommand.mTrackableObject.details.name,
                        new BLEDeviceInfoCallback() {
                            @Override
                            public void result(boolean success, DeviceInfo data) {
                                SLog.i("Successfully setup the motion device." + bleCommand.mMotionHwAddress + " Store it in db.");
                                if (!success) {
                                    bleOperationCallback.result(false, String.valueOf(true));
                                    return;
                                }
                                long petIdInDb = createPetAfterSetup(bleCommand, data, bleCommand.mMotionHwAddress, bleCommand.mTrackableObject);

                                Intent i = new Intent("setuped_motion");
                                i.putExtra("setup_complete", bleCommand.mMotionHwAddress);
                                i.putExtra("BASECOLUMN_ID", petIdInDb);
                                bleOperationCallback.result(success, String.valueOf(true));
                            }
                        });
                break;
            case SHOW_DISPLAYMESSAGE:
                // mDisplayMsg is wrapped in DisplayMessageData. The device's data string is
                // replaced by "true" before it reaches the caller, and only success is forwarded
                // as is.
                motionClientAPI.setDisplayMessage(new DisplayMessageData(bleCommand.mDisplayMsg), new BLEOperationCallback() {
                    @Override
                    public void result(boolean success, String data) {
                        bleOperationCallback.result(success, String.valueOf(true));
                    }
                });
                break;
            // Any other command type calls neither MotionClientAPI nor the callback.
            default:
                break;
        }
    }

    /**
     * Returns to.mLocalId in every branch. For SETUP_MOTION the field is first overwritten with
     * createToInDb's result. For SETUP_EXISTING it must already hold the target pet's id. For
     * other types it is returned unchanged after a warning.
     */
    private static long createPetAfterSetup(TTCommand bleCommand, DeviceInfo deviceInfo, String motionHwAddress, TrackableObjectV2 to) {
        // Creates a new pet in the db or attaches the motion to an existing one.
        if (bleCommand.mCommandType.equals(CommandType.SETUP_MOTION)) {
            SLog.i("Create a new Pet in db");
            to.mLocalId = PBDataHelper.createToInDb(to, motionHwAddress, PBDataHelper.getUserId(), deviceInfo);
        } else if (bleCommand.mCommandType.equals(CommandType.SETUP_EXISTING)) {
            SLog.i("Update an existing TO by adding a motion to it. local id = " + to.mLocalId);
            PBDataHelper.updateExistingTOInDatabase(motionHwAddress, deviceInfo, to.mLocalId, to.activity_settings.daily_goal);
        } else {
            SLog.w("Not a valid setup mode.");
        }
        return to.mLocalId;
    }

    /**
     * Only the five listed error states show a snackbar. Any other state is ignored.
     */
    public static void handleBleError(CoordinatorLayout coordinatorLayout, BluetoothErrorEvent event) {
        switch (event.getBluetoothErrorState()) {
            case SCAN_FAILED:
                Snackbar.make(coordinatorLayout, R.string.str_ble_scan_failed, Snackbar.LENGTH_SHORT).show();
                break;
            case SCAN_NOTHING_FOUND:
                // Only this case reads the command from the event, so such an event must carry
                // one. A missing hardware address makes the lookup use the literal "Motion". An
                // empty name selects the message variant without a name.
                String motionHw = event.getBleCommand().mMotionHwAddress;
                String deviceExistingName = PBDataHelper.getPetName(TextUtils.isEmpty(motionHw) ? "Motion" : motionHw);
                Snackbar.make(coordinatorLayout, TextUtils.isEmpty(deviceExistingName) ?
                        MyApplication.getContext().getString(R.string.str_ble_scan_nothingfound_noname) :
                        MyApplication.getContext().getString(R.string.str_ble_scan_nothingfound, deviceExistingName), Snackbar.LENGTH_SHORT).show();
                break;
            case CONNECTION_FAILED:
                Snackbar.make(coordinatorLayout, R.string.str_ble_connection_failed, Snackbar.LENGTH_SHORT).show();
                break;
            case CONNECTION_FAILED_BONDED:
                Snackbar.make(coordinatorLayout, R.string.str_ble_connection_failed_bonded, Snackbar.LENGTH_SHORT).show();
                break;
            case SEQUENCE_NOT_SENT:
                Snackbar.make(coordinatorLayout, R.string.str_ble_sequence_notsent, Snackbar.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    public static void handleBleSuccess(CoordinatorLayout coordinatorLayout, BluetoothStatusEvent event) {
        // Unlike the error path, the looked-up name is put into the text as is, even when it is
        // empty.
        String motionHwAddress = event.getBluetoothCommand().mMotionHwAddress;
        String deviceName = TextUtils.isEmpty(motionHwAddress) ? "Motion" : motionHwAddress;
        Snackbar.make(coordinatorLayout, MyApplication.getContext().getString(R.string.st_ble_connection_success, PBDataHelper.getPetName(deviceName)), Snackbar.LENGTH_SHORT).show();
    }
}
