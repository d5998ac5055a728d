package com.beltavio.android.motion.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.beltavio.android.motion.ble.DeviceInfo;
import com.beltavio.android.network.log.SLog;

/**
 * This class takes care about the google analytics for the device information.
 *
 */

public class BluetoothSyncAnalytics {

    private static final String CATEGORY = "FEATURE_BluetoothSync";
    public static final String ACTION = "Sync";
    public static final String ACTION_FAILURREASON_PREFIX = "FAILURE_REASON_";
    private static final String LABEL_SUCCESS = "Success";
    private static final String LABEL_FAILED = "Failed";
    private static final String LABEL_STARTED = "Started";
    private static final String LABEL_Disconnected = "Disconnected";
    private final Tracker mTracker;
    private long mStartTime;
    private DeviceInfo mDeviceInfos;
    private static final String ACTION_SYNC_TRIGGERED = "Sync Triggered";

    public BluetoothSyncAnalytics(Tracker tracker) {
        this.mTracker = tracker;
    }

    /**
     * Sets the DeviceInfos of the BleSync. Needed for logging the hardware and firmware revision.
     *
     * @param deviceInfo the device information of the synced device
     */
    public void setDeviceInfos(DeviceInfo deviceInfo) {
        this.mDeviceInfos = deviceInfo;
    }

    /**
     * This information start the sync and the timer for how long the sync time taked.
     *
     * @param bleMacAddress the bluetooth mac address of the device
     */
    public void syncStart(String bleMacAddress) {
        // this need to be null when the sync start
        if (this.mDeviceInfos != null) {
            // mDeviceInfos is cleared only after a success or a failure that had device info, so a
            // non-null value here means the previous sync never reached either end.
            SLog.e(CATEGORY
                    + " started although the last sync is not completed. Data of last sync: hwRevision:" + this.mDeviceInfos.mHardwareRevision
                    + " firmwareRevision:" + this.mDeviceInfos.mFirmwareRevision + " macAddress:" + bleMacAddress);
            // Reports the unfinished previous sync under a failure-reason action, labelled with
            // that sync's hardware and firmware revisions, before the new start is recorded.
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(CATEGORY)
                    .setAction(ACTION_FAILURREASON_PREFIX + "Data of last sync not cleared.")
                    .setLabel(this.mDeviceInfos.mHardwareRevision + "_" + this.mDeviceInfos.mFirmwareRevision)
                    .build());
        }

        // The start time is the reference for the duration sent as the event value by the success,
        // failure and disconnect events; it is reset on every start.
        this.mStartTime = System.currentTimeMillis();
        SLog.i(CATEGORY + " " + "Started sync for bluetoothMac: " + bleMacAddress);
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CATEGORY)
                .setAction(ACTION)
                .setLabel(LABEL_STARTED)
                .build());
    }

    /**
     * This inform the analytics sdk when the sync get finished succesfully.
     *
     * @param bleMacAddress the bluetooth mac address of the device
     */
    public void syncSuccess(String bleMacAddress) {
        SLog.i(CATEGORY + " " + "Successfully synced: " + bleMacAddress);
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CATEGORY)
                .setAction(ACTION)
                .setLabel(LABEL_SUCCESS)
                .setValue(System.currentTimeMillis() - this.mStartTime)
                .build());
        // Clearing here marks the sync as completed, so the next syncStart does not report
        // leftover data.
        this.mDeviceInfos = null;
    }

    /**
     * This informs the analytics sdk when the sync failed and not gets succesfully finished.
     *
     * @param bleMacAddress the bluetooth mac address of the device
     */
    private void syncFailed(String bleMacAddress) {
        // Always sent first by syncFailedWithReason, so every failure produces one generic
        // "Failed" event plus one reason-specific event.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CATEGORY)
                .setAction(ACTION)
                .setLabel(LABEL_FAILED)
                .setValue(System.currentTimeMillis() - this.mStartTime)
                .build());
    }

    /**
     * This informs the analytics sdk when the sync failed with a specific reason.
     *
     * @param bleMacAddress the bluetooth mac address of the device
     * @param reason        the reason of the failure
     */
    public void syncFailedWithReason(String bleMacAddress, String reason) {
        syncFailed(bleMacAddress);
        SLog.e(CATEGORY + " " + "BleSync Failed - mac: " + bleMacAddress + " reason:" + reason);
        // Without device info the label falls back to a fixed placeholder, and there is nothing to
        // clear.
        if (this.mDeviceInfos == null) {
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(CATEGORY)
                    .setAction(ACTION_FAILURREASON_PREFIX + reason)
                    .setLabel("NoHWRevision_NoFirmwareRevision")
                    .setValue(System.currentTimeMillis() - this.mStartTime)
                    .build());
        } else {
            // The label joins the revisions with an underscore, for example hardware "2" and
            // firmware "1.4" give "2_1.4".
            mTracker.send(new HitBuilders.EventBuilder()
                    .setCategory(CATEGORY)
                    .setAction(ACTION_FAILURREASON_PREFIX + reason)
                    .setLabel(this.mDeviceInfos.mHardwareRevision + "_" + this.mDeviceInfos.mFirmwareRevision)
                    .setValue(System.currentTimeMillis() - this.mStartTime)
                    .build());
            // Cleared only in this branch; the other branch already has null.
            this.mDeviceInfos = null;
        }
    }

    /**
     * Sends a duration but does not clear mDeviceInfos, so a following syncStart still reports the
     * last sync as not cleared.
     */
    public void syncDisconnected(String bleMacAddress) {
        SLog.i(CATEGORY + " " + "disconnected  mac: " + bleMacAddress);
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CATEGORY)
                .setAction(ACTION)
                .setLabel(LABEL_Disconnected)
                .setValue(System.currentTimeMillis() - this.mStartTime)
                .build());
    }

    /**
     * The MAC address itself is sent as the event label.
     */
    public void syncTriggered(String mac) {
        SLog.i(CATEGORY + " " + " " + ACTION_SYNC_TRIGGERED + ": " + mac);
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(CATEGORY)
                .setAction(ACTION_SYNC_TRIGGERED)
                .setLabel(mac)
                .build());
    }
}
