/*
 * Holds the string keys that the app's intents carry and checks that an intent for a BLE command
 * carries the extras that command needs. verifyExtras builds a list of required keys for the given
 * command type, then walks the list and stops at the first key the intent lacks. The keys are
 * plain strings, so a sender and a receiver match only when both use the same constant.
 */
package com.beltavio.android.motion.utility;

import android.content.Intent;

import com.beltavio.android.motion.ble.CommandType;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;

public class IntentExtras {

    public static final String BLE_RESTART = "restart_ble";
    public static final String BLE_MAC = "ble_macaddress";
    public static final String PET_NAME = "PET_NAME";
    public static final String BREED_MIXED = "breed_mixed";
    public static final String BREED_ID = "breed_id";
    public static final String SETUP_GOAL = "goal";
    /**
     * SETUP_GOAL and SETUP_NAME are required together by verifyExtras for SETUP_MOTION, but only
     * when the intent also has SETUP_LOCAL_ID.
     */
    public static final String SETUP_NAME = "name";
    public static final String SETUP_LOCAL_ID = "local_id";
    /**
     * verifyExtras requires this key for SETUP_MOTION only when SETUP_LOCAL_ID is absent.
     */
    public static final String TRACKABLE_OBJECT = "trackable_object";
    public static final String SHOW_DISPLAY_MSG = "set_display_msg";
    /**
     * verifyExtras requires this key together with SHOW_DISPLAY_MSG for SHOW_DISPLAYMESSAGE
     * commands.
     */
    public static final String MOTION_HW_ID = "setup_complete";

    public static final String BLE_COMMAND = "command";

    public static final String CREATE_FROM_EXISTING_PET = "EXISTING_PET";

    public static final String PET_BASE_COLUMN_ID = "BASECOLUMN_ID";

    public static final String FIND_UNASSIGNED = "finde_unsassigned_motion";
    public static final String CLEANUP = "cleanup";

    public static final String ACTIVATE = "activate";
    public static final String NOTIFICATION_REFERENCE = "notification_reference";
    public static final String NOTIFICATION_TYPE = "push_type";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String TRACKER_HW_ID = "tracker_hw_id";

    public static final String OPEN_URL = "open_url";
    public static final String OPEN_STORE = "open_appstore";

    public static final String LOGOUT = "logout";
    /**
     * verifyExtras requires this key for SYNC_BLE commands.
     */
    public static final String ACCOUNT = "account";

    public static final String ERROR = "error";

    public static final String SYNC_ALL_FORCE = "sync_all_devices_force";

    public static final String START_SYNC = "force_sync";
    public static final String START_STATUS_CHECK = "status_check";

    public static final String BADGE = "badge_type";
    public static final String NOTIFICATION_ACTION ="action";
    public static final String PETDETAILS_BASE_COLUMN_ID = "pet_details_id";

    public static final String FIRSTTIME = "FIRSTTIME";

    public static final String BC_BLUETOOTHADAPTERSTATUS = "bluetooth_status";
    public static final String BC_EXTRA_BLUETOOTHSTATUS = "bluetooth_Status_extra";
    public static final String BC_EXTRA_BLUETOOTHSTATUS_ENABLED = "bluetooth_Status_extra_enabled";
    public static final String BC_EXTRA_BLUETOOTHSTATUS_DISABLED = "bluetooth_Status_extra_disabled";
    public static final String BC_EXTRA_BLUETOOTHSTATUS_NOTSUPPORTED = "bluetooth_Status_extra_notsupported";

    public static final String BC_SERVICE_HAS_STARTED = "bluetooth_communication_started";

    public static final String BC_SCANNING_START = "start_scanning";
    public static final String BC_SCANNING_STOP = "stop_scanning";

    public static final String BC_MOTIONSYNC_FINISHED = "synced_motion";
    public static final String BC_MOTIONSETUP_FINISHED = "setuped_motion";
    public static final String BC_MOTIONIDENTIFY_FINISHED = "identified_motion";
    public static final String BC_COMPLETED_BLE_CONNECTIONS = "finished_all_connections";


    public static final String BC_SERVICE_IS_RUNNING = "service_is_running";
    /**
     * This holds the same string as BC_SERVICE_IS_RUNNING, so either constant reads or writes the
     * same entry.
     */
    public static final String BC_EXTRA_SERVICE_IS_RUNNING = "service_is_running";

    public static final String BC_ACTION_BG_SYNC =
            "com.beltavio.android.backgroundsyncaction.ACTION";

    public static final String BC_ACTION_GATT_CONNECTION_STATUS = "bluetooth_gatt_connection_status";

    public static final String BC_CONNECTION_ERROR = "connection_error";

    public static final String BC_QUEUE_SIZE = "motion_queue_size";

    /**
     * Returns true in three cases: the intent is null (a warning is logged), the type is
     * NOT_VALID, or every required key is present. It returns false as soon as one required key is
     * missing and logs that key. Command types that have no case here add no keys, so they pass.
     * Example: a SHOW_DISPLAYMESSAGE intent that carries only "setup_complete" fails on
     * "set_display_msg".
     */
    public static boolean verifyExtras(CommandType type, Intent intent)
    {
        ArrayList<String>  mandatory = new ArrayList<String>();

        if(intent != null) {
            switch(type)
            {
                case SETUP_MOTION:
                    // The local id selects one of two required sets: goal and name when it is
                    // present, or the trackable object when it is absent. The local id is not
                    // added to the list itself, so it is only tested here.
                    if(intent.hasExtra(IntentExtras.SETUP_LOCAL_ID)) {
                        mandatory.add(IntentExtras.SETUP_GOAL);
                        mandatory.add(IntentExtras.SETUP_NAME);
                    } else {
                        mandatory.add(IntentExtras.TRACKABLE_OBJECT);
                    }
                    break;
                case SHOW_DISPLAYMESSAGE:
                    mandatory.add(IntentExtras.MOTION_HW_ID);
                    mandatory.add(IntentExtras.SHOW_DISPLAY_MSG);
                    break;
                case SYNC_BLE:
                    mandatory.add(IntentExtras.ACCOUNT);
                    break;
                // Returning before the loop means a NOT_VALID intent passes whatever extras it
                // holds.
                case NOT_VALID:
                    return true;
            }

            // The insertion order decides which key gets logged when several are missing. For
            // example, SETUP_MOTION with a local id but neither goal nor name logs only "goal".
            for(String mandatoryExtra : mandatory) {
                if(!intent.hasExtra(mandatoryExtra)) {
                    SLog.e("Intent is missing a param ("+mandatoryExtra+")");
                    return false;
                }
            }
        }
        else
        {
            // A null intent is not counted as a failure, and the method still returns true below.
            SLog.w("Intent is null - nothing to verify.");
        }
        return true;
    }

}
