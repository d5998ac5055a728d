/*
 * Runs one Bluetooth LE session for each intent, on the service's worker thread. The session
 * enables nothing itself: it checks that the adapter is on, scans with a service UUID filter,
 * connects GATT, discovers services, subscribes to the notification characteristic, runs the
 * command sequence, then disconnects and closes. The worker blocks on mLock while scan, GATT and
 * broadcast callbacks on other threads update the shared params object and call notifyBlock() to
 * wake it. Outgoing data longer than 20 bytes is cut into 20-byte packets, and each write callback
 * sends the next one. Incoming notifications are put back together using a 2-byte length prefix.
 * Progress and failures go to the event bus and to analytics.
 */
package android.dfu;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.dfu.exception.DeviceDisconnectedException;
import android.dfu.exception.DfuException;
import android.dfu.exception.UploadAbortedException;
import android.dfu.util.BleHelperFunctions;
import android.dfu.util.SessionParameter;
import android.dfu.util.TTCommand;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import com.belvinix.BluetoothGattAttributes;
import com.belvinix.protocol.EndianCorrectInputStream;
import com.beltavio.android.motion.analytics.BeltavioAnalytics;
import com.beltavio.android.motion.ble.MotionClientAPI;
import com.beltavio.android.motion.ble.callbacks.BLEOperationCallback;
import com.beltavio.android.motion.ble.callbacks.BinaryDataReceived;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.bleeventbus.BleEventBus;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothErrorEvent;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothStatusEvent;
import com.beltavio.android.network.log.SLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * As an IntentService, each intent is handled to completion on a single worker thread before the
 * next starts, so the session can block there while Bluetooth callbacks arrive elsewhere.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class DfuBaseService extends IntentService {

    /**
     * Reported instead of a masked GATT code when status 133 arrives for a device that is already
     * bonded; at 255 it sits below ERROR_MASK, so it cannot collide with the 0x100-based codes.
     */
    public static final int ERROR_SGS_PAIRED = 0x00FF; // 255

    /**
     * Local error codes are ERROR_MASK ORed with a small index, e.g. 0x100 | 0x06 gives 262 for
     * ERROR_SERVICE_NOT_FOUND; GATT statuses use ERROR_CONNECTION_MASK instead.
     */
    public static final int ERROR_MASK = 0x100; // 256
    public static final int ERROR_DEVICE_DISCONNECTED = ERROR_MASK | 0x00; // 256
    public static final int ERROR_FILE_NOT_FOUND = ERROR_MASK | 0x01; // 257
    public static final int ERROR_FILE_ERROR = ERROR_MASK | 0x02; // 258
    public static final int ERROR_FILE_INVALID = ERROR_MASK | 0x03; // 259
    public static final int ERROR_FILE_IO_EXCEPTION = ERROR_MASK | 0x04; // 260
    public static final int ERROR_SERVICE_DISCOVERY_NOT_STARTED = ERROR_MASK | 0x05; // 261
    public static final int ERROR_SERVICE_NOT_FOUND = ERROR_MASK | 0x06; //262
    public static final int ERROR_CHARACTERISTICS_NOT_FOUND = ERROR_MASK | 0x07; //263
    public static final int ERROR_INVALID_RESPONSE = ERROR_MASK | 0x08; //264
    public static final int ERROR_FILE_TYPE_UNSUPPORTED = ERROR_MASK | 0x09; //265

    /**
     * Mask used to mask the bits indicating that the last error was a GATT error or not. @see {@link BluetoothGatt}
     */
    public static final int ERROR_CONNECTION_MASK = 0x400;

    /**
     * Values of params.mConnectionState, compared only by equality, so the numeric order carries
     * no meaning (CONNECTED_AND_READY is -3, below CONNECTED at -2); DISCONNECTED is the state
     * several wait loops stop on.
     */
    private static final int STATE_CLOSED = -5;
    private static final int STATE_DISCONNECTING = -4;
    private static final int STATE_CONNECTED = -2;
    private static final int STATE_CONNECTED_AND_READY = -3; // indicates that services were discovered
    private static final int STATE_CONNECTING = -1;
    private static final int STATE_DISCONNECTED = 0;

    /**
     * Kept false, so initialize() reports a disabled adapter instead of turning it on.
     */
    private static final boolean ALLOW_TURN_ON_AUTOMATICALLY = false;
    /**
     * Standard Client Characteristic Configuration descriptor UUID, built from its two 64-bit
     * halves and written in setCharacteristicNotification to switch notifications on the device.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = new UUID(0x0000290200001000L, 0x800000805F9B34FBL);
    private static final String TAG = "DfuService";
    /**
     * Largest chunk per GATT write and per consumed notification; outgoing data above it is split,
     * and incoming data is taken at most this many bytes at a time.
     */
    private static final int MAX_PACKAGE_LEN = 20;

    /**
     * Scratch buffer holding one incoming chunk before it is appended to mBaos.
     */
    private byte[] mPacketData = new byte[MAX_PACKAGE_LEN];

    /**
     * Collects the bytes of one length-prefixed response until mBytesRemaining reaches zero; a new
     * stream is created for each response.
     */
    private ByteArrayOutputStream mBaos;
    /**
     * Set by initialize() and cleared by cleanupBluetoothAdapter(); writeCharacteristic and
     * readCharacteristic return early while it is null.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * One monitor for every blocking wait in the session; callbacks change params and then call
     * notifyBlock() so the worker rechecks its loop condition.
     */
    private final Object mLock = new Object();
    /**
     * State shared by the worker thread, the main-thread Handler and the GATT, scan and broadcast
     * callbacks; resetParams() clears it at the start of each intent.
     */
    private SessionParameter params = new SessionParameter();
    /**
     * mPayloadLength of -1 means no response is being reassembled; otherwise it holds the
     * announced length, and mBytesRemaining counts the bytes still expected, including the 2
     * prefix bytes.
     */
    private int mBytesRemaining = 0, mPayloadLength = -1;
    /**
     * Receives completed responses and read results; each send() or
     * readCharacteristic(characteristic, bdr) call replaces it, so only the latest caller gets the
     * data.
     */
    private BinaryDataReceived mBdr;
    /**
     * True while no split transmission is running; split_and_send drops a new request while it is
     * false.
     */
    private boolean mSplitSendFinished = true;
    /**
     * Packets of the current split transmission, each MAX_PACKAGE_LEN bytes; mTxPackageIdx is the
     * packet in flight and mTxPackageNeeded the total, 0 when idle.
     */
    private byte[][] mTxPackages;
    private int mTxPackageIdx = 0, mTxPackageNeeded = 0;

    /**
     * Main-looper Handler used for starting and stopping scans and for connectGatt; created again
     * for each intent.
     */
    private Handler mMainHandler;

    /**
     * Completion callback handed to the command helper; it marks the sequence as sent whatever
     * success value it gets, and wakes waitForSequenceToFinish.
     */
    private BLEOperationCallback mFinishedSequenceCallback = new BLEOperationCallback() {
        @Override
        public void result(boolean success, String msg) {
            params.mSequenceSent = true;
            notifyBlock();
        }
    };

    /**
     * Wakes every thread waiting on mLock; each waiting loop re-evaluates its own condition, so
     * extra wakeups do no harm.
     */
    public void notifyBlock() {
        SLog.v("Notify All");
        synchronized (mLock) {
            mLock.notifyAll();
        }
    }

    public boolean isPetbitBluetoothSetup() {
        return true;
    }

    /**
     * Registered in onCreate for ACL disconnects and adapter state changes; an adapter change only
     * wakes waiters, which lets cleanupBluetoothAdapter see the adapter going off.
     */
    private final BroadcastReceiver mConnectionStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            SLog.v("onReceive: " + action);
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                notifyBlock();
            } else { // When the device has disconnected.
                // For an ACL disconnect, the affected device comes in EXTRA_DEVICE.
                final BluetoothDevice connectedDevice = ((BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
                if (connectedDevice == null) {
                    SLog.w("Device that was disconnect was null.");
                    return;
                }
                // device was disconnected e.g. because it was out of range.
                if (MotionSharedPrefHelper.getInstance().isBleSyncInProgress()) {
                    // The state is marked disconnected only while a sync is in progress and the
                    // address matches the commanded device; otherwise the broadcast is ignored.
                    if (DfuBaseService.this.params == null) {
                        SLog.w("Disconnect received although no device is currently processed.");
                        return;
                    }

                    if (DfuBaseService.this.params.mBleCommand == null) {
                        SLog.w("Disconnect received but no Command is available.");
                        return;
                    }

                    if (connectedDevice.getAddress().equals(
                            DfuBaseService.this.params.mBleCommand.mMotionHwAddress)) {
                        // DISCONNECTED ends the loops in connect, waitUntilDisconnected and
                        // waitForSequenceToFinish the next time they recheck their condition.
                        DfuBaseService.this.params.mConnectionState = STATE_DISCONNECTED;
                    }
                }
            }
        }
    };

    /**
     * GATT callbacks arrive off the worker thread; each records its outcome in params and ends
     * with notifyBlock() so the blocked worker can continue.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            // A successful connection leads straight into service discovery; the state becomes
            // CONNECTED_AND_READY only in onServicesDiscovered, which is what connect() waits for.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    SLog.i("Connected to GATT server");
                    params.mConnectionState = STATE_CONNECTED;
                    // Attempts to discover services after successful connection.
                    final boolean success = gatt.discoverServices();
                    SLog.i("Attempting to start service discovery... " + (success ? "succeed" : "failed"));
                    // If discovery cannot start, an error is recorded so connect() stops waiting
                    // instead of staying in CONNECTED.
                    if (!success)
                        params.mErrorState = ERROR_SERVICE_DISCOVERY_NOT_STARTED;

                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    SLog.i("Disconnected from GATT server");
                    // Clearing mPaused lets loops that also wait while paused finish after a
                    // disconnect.
                    params.mPaused = false;
                    params.mConnectionState = STATE_DISCONNECTED;
                }
            } else {

                SLog.e("Connection state change error: " + status + " newState: " + newState);
                // The GATT status is tagged with ERROR_CONNECTION_MASK, e.g. status 8 becomes
                // 0x408 (1032); onHandleIntent strips the mask back to 8 for its message.
                params.mErrorState = (ERROR_CONNECTION_MASK | status);

                // Status 133 on a device that is already bonded replaces the masked code with
                // ERROR_SGS_PAIRED, so onHandleIntent posts a separate CONNECTION_FAILED_BONDED
                // event.
                if (status == 133 /* 0x85 */) {
                    // If the device is already bonded, error 133 is reported as ERROR_SGS_PAIRED.
                    if (gatt != null && gatt.getDevice() != null) {
                        if (gatt.getDevice().getBondState() == BluetoothDevice.BOND_BONDED) {
                            params.mErrorState = ERROR_SGS_PAIRED;
                        }
                    } else {
                        SLog.e("Invalid gatt object");
                    }
                }
            }
            // Called on success and on failure, so any loop waiting on mLock rechecks after every
            // connection change.
            notifyBlock();
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                SLog.i("Services discovered");
                // Reaching CONNECTED_AND_READY ends the wait in connect() and is the precondition
                // checked by setCharacteristicNotification.
                params.mConnectionState = STATE_CONNECTED_AND_READY;
            } else {
                SLog.e("Service discovery error: " + status);
                params.mErrorState = (ERROR_CONNECTION_MASK | status);
            }
            notifyBlock();
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d(TAG, "onDescriptorWrite received for: " + descriptor.toString() + " status " + status);
                // The first byte of the written value sets the flag: ENABLE_NOTIFICATION_VALUE
                // starts with 1 and DISABLE_NOTIFICATION_VALUE with 0, and
                // setCharacteristicNotification waits for this flag to match its request.
                params.mNotificationsEnabled = descriptor.getValue()[0] == 1;
            } else {
                SLog.e("Descriptor write error: " + status);
                params.mErrorState = (ERROR_CONNECTION_MASK | status);
            }
            notifyBlock();
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                SLog.v("onCharacteristicWrite status success ");
                byte[] data = characteristic.getValue();
                SLog.v("data written " + Arrays.toString(data));

                // A successful write moves a running split transmission on to its next packet; for
                // a single write, writeMoreData does nothing.
                writeMoreData(data, characteristic);
            } else {
                SLog.e("Characteristic write error: " + status);
                // A failed write abandons the split transmission and resets its state, so the next
                // send can start.
                mTxPackageIdx = 0;
                mTxPackageNeeded = 0;
                mSplitSendFinished = true;
            }
            notifyBlock();
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            // There is changed value still been sending on package level,
            // it should not be received
            if (mTxPackageNeeded != 0) {
                // Only logged; the notification is still processed below.
                SLog.e("Characteristic changed during a split send! Cannot be handled. char - " + characteristic);
            }
            // Notifications on the motion characteristic are reassembled by length prefix; any
            // other characteristic goes straight to the current receiver, with null passed as the
            // value.
            if (characteristic.equals(params.mMotionCharacteristic)) {
                SLog.v("motionChar changed");
                byte[] value = BleHelperFunctions.getData(characteristic);
                handleMotionResponseNotification(value, characteristic);
            } else {
                mBdr.binaryDataReceived(null, characteristic);
            }
            notifyBlock();
        }

        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            // Reads go through the same two paths as notifications, but only on success; waiters
            // are woken either way.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                byte[] value = BleHelperFunctions.getData(characteristic);
                if (characteristic.equals(params.mMotionCharacteristic)) {
                    handleMotionResponseNotification(value, characteristic);
                    SLog.i("motionChar changed");
                } else {
                    mBdr.binaryDataReceived(value, characteristic);
                }
            }
            notifyBlock();
        }
    };


    /* *************************************************************************************************
************************************ Private FIELDS ********************************************
************************************************************************************************* */
    private List<ScanFilter> filters;
    /**
     * Scanner, settings and callback are built by initScanner() only after the adapter is found
     * enabled; scan() and mStopScanRunnable rely on them.
     */
    private ScanSettings settings;
    private BluetoothLeScannerCompat mLECompatScanner;
    private ScanCallback mScanCallback;

    /**
     * IntentService needs a name for its worker thread; TAG is used for it.
     */
    public DfuBaseService() {
        super(TAG);
    }

    /* *************************************************************************************************
    ************************************ Public OPERATIONS ******************************************
    ************************************************************************************************* */

    public void onCreate() {
        super.onCreate();

        // The receiver stays registered for the service's lifetime and is removed in onDestroy.
        final IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mConnectionStateBroadcastReceiver, filter);
    }

    public void onDestroy() {
        super.onDestroy();

        // unregister receivers
        unregisterReceiver(mConnectionStateBroadcastReceiver);
    }

    /**
     * Runs one full session: initialize, scan, connect, discover and subscribe, run the command
     * sequence, disconnect and close. Every early return still passes through the finally block,
     * which restores the adapter, clears the communication flag and posts IDLE.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        SLog.i("Handling intent." + intent);

        if (intent == null) {
            return;
        }

        // Flags in shared preferences that BLE communication has started; the finally block sets
        // it back to false.
        MotionSharedPrefHelper.getInstance().startedBleCommunication(true);

        try {
            // All scan and connect calls are posted to the main looper through this Handler while
            // the worker thread blocks.
            mMainHandler = new Handler(Looper.getMainLooper());

            // Params and the other fields live as long as the service, so state from an earlier
            // intent is cleared first.
            params.resetParams();

            /* obtain settings */
            final TTCommand command = intent.getParcelableExtra("command");
            // The command supplies the device type, the command type, the scan timeout and the
            // target address used for the rest of the session.
            params.mBleCommand = command;

            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncStart(params.mBleCommand.mMotionHwAddress);
            BleEventBus.getInstance().post(new BluetoothStatusEvent(BluetoothStatusEvent.BluetoothState.STARTED, params.mBleCommand));
            BleEventBus.getInstance().post(new BluetoothStatusEvent(BluetoothStatusEvent.BluetoothState.INITIALIZING, params.mBleCommand));
            if (initialize()) {
                BleEventBus.getInstance().post(new BluetoothStatusEvent(BluetoothStatusEvent.BluetoothState.SCANNING, params.mBleCommand));
                // For setup commands the scan callback fills in the address, so the address is
                // checked only after scan() returns.
                if (scan() && !TextUtils.isEmpty(params.mBleCommand.mMotionHwAddress)) {
                    SLog.i("FEATURE_BluetoothSync Ble Device Found waiting to connect... " + params.mBleCommand.mMotionHwAddress);
                    BleEventBus.getInstance().post(new BluetoothStatusEvent(BluetoothStatusEvent.BluetoothState.CONNECTING, params.mBleCommand));
                    // connect() blocks until the link is ready, lost or in error, so the error
                    // state can be checked right after it.
                    params.mGatt = connect(params.mBleCommand.mMotionHwAddress);

                    // Every code this class stores is positive, so any value above 0 means a
                    // failure was recorded during connect.
                    if (params.mErrorState > 0) {
                        /* errorState 255 is ERROR_SGS_PAIRED: the device could not be connected because it was
                         paired manually. It gets its own event so it can be tracked */
                        if (params.mErrorState == ERROR_SGS_PAIRED) {
                            SLog.e("SGS5 issue occured: Device could not be connected cause it was paired manually.");
                            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncFailedWithReason(params.mBleCommand.mMotionHwAddress, "GS5 issue occured: Device could not be connected cause it was paired manually.");
                            BleEventBus.getInstance().post(new BluetoothErrorEvent(BluetoothErrorEvent.BluetoothErrorState.CONNECTION_FAILED_BONDED, params.mBleCommand));
                        } else {
                            // Removes ERROR_CONNECTION_MASK so the raw GATT status is logged, e.g.
                            // 0x485 becomes 0x85, which is 133.
                            final int error = params.mErrorState & ~ERROR_CONNECTION_MASK;
                            SLog.e("An error occurred while connecting to the device:" + error);
                            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncFailedWithReason(params.mBleCommand.mMotionHwAddress, "An error occurred while connecting to the device:" + error);
                            BleEventBus.getInstance().post(new BluetoothErrorEvent(BluetoothErrorEvent.BluetoothErrorState.CONNECTION_FAILED, params.mBleCommand));
                        }

                        // terminateConnection disconnects if needed, refreshes the cache and
                        // closes the GATT, so nothing is left for the close() further down.
                        terminateConnection(params.mGatt, params.mErrorState);
                        return;
                    } else {
                        // set up gatt services
                        BluetoothGattService gattService = storeServicesAndCharacteristics();
                        // Null means no service matched the command type, or the matching service
                        // lacked the characteristic, or the GATT was null during the lookup.
                        if (gattService == null) {
                            SLog.e("Motion service or Characteristisc does not exists on the device");
                            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncFailedWithReason(params.mBleCommand.mMotionHwAddress, "Motion service or Characteristisc does not exists on the device");
                            terminateConnection(params.mGatt, ERROR_SERVICE_NOT_FOUND);
                            return;
                        }

                        // check the motion characteristic
                        if (params.mMotionCharacteristic == null) {
                            SLog.e("Motion characteristics not found in the motion service");
                            terminateConnection(params.mGatt, ERROR_CHARACTERISTICS_NOT_FOUND);
                            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncFailedWithReason(params.mBleCommand.mMotionHwAddress, "Motion characteristics not found in the motion service");
                            return;
                        }

                        // trigger command

                        SLog.i("Connected. Services discovered");
                        BleEventBus.getInstance().post(new BluetoothStatusEvent(BluetoothStatusEvent.BluetoothState.COMMUNICATING, params.mBleCommand));
                        // Starts the command sequence, giving it this service and
                        // mFinishedSequenceCallback; the worker then blocks until that callback
                        // fires, the link drops or an error is recorded.
                        BleHelperFunctions.handleBLECommunication(params.mBleCommand, DfuBaseService.this, getContentResolver(), mFinishedSequenceCallback);

                        if (!waitForSequenceToFinish()) {
                            BleEventBus.getInstance().post(new BluetoothErrorEvent(BluetoothErrorEvent.BluetoothErrorState.SEQUENCE_NOT_SENT, params.mBleCommand));
                        } else {
                            BleEventBus.getInstance().post(new BluetoothStatusEvent(BluetoothStatusEvent.BluetoothState.SEQUENCE_SENT, params.mBleCommand));
                            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncSuccess(params.mBleCommand.mMotionHwAddress);
                        }

                        // Disconnects whether or not the sequence completed.
                        BleEventBus.getInstance().post(new BluetoothStatusEvent(BluetoothStatusEvent.BluetoothState.DISCONNECTING, params.mBleCommand));
                        disconnect();
                    }

                } else {
                    // Reached when no device matched, or when a match left the address empty.
                    BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncFailedWithReason(params.mBleCommand.mMotionHwAddress, "Ble device not found");
                    BleEventBus.getInstance().post(new BluetoothErrorEvent(BluetoothErrorEvent.BluetoothErrorState.SCAN_NOTHING_FOUND, params.mBleCommand));
                    SLog.i("No valid Device found. Close.");
                }
                // Reached after a normal disconnect or a failed scan; close() skips the GATT call
                // when mGatt is null.
                close(params.mGatt);
            } else {
                SLog.w("Bluetooth was not initialized");
            }

            SLog.i("Handling intent has finished.");
        } catch (InterruptedException e) {
            // An interrupt in any of the waits ends the session here, and the finally block still
            // runs.
            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncFailedWithReason(params.mBleCommand.mMotionHwAddress, "Synchronous nature of onHandleIntent has been interrupted.");
            SLog.e("Synchronous nature of onHandleIntent has been interrupted.");
            e.printStackTrace();
        } finally {
            try {
                // Runs on every path, including early returns, so cleanupBluetoothAdapter always
                // gets to turn the adapter back off if needed and drop its reference.
                cleanupBluetoothAdapter();
            } catch (final InterruptedException e) {
                SLog.e("Cleanup ble adapter failed.");
            } finally {
                MotionSharedPrefHelper.getInstance().startedBleCommunication(false);
                // IDLE is posted last on every path, even after an interrupt or a cleanup failure.
                BleEventBus.getInstance().post(new BluetoothStatusEvent(BluetoothStatusEvent.BluetoothState.IDLE, params.mBleCommand));
            }
        }
    }

    /* *************************************************************************************************
    ************************************ Private OPERATIONS ****************************************
    ************************************************************************************************* */

    private boolean waitForSequenceToFinish() throws InterruptedException {
        // Blocks until the sequence callback fires, the device disconnects or an error is
        // recorded; the outcome is then judged with disconnect checked first, then an error with
        // no finished sequence.
        synchronized (mLock) {
            while (!params.mSequenceSent && params.mConnectionState != STATE_DISCONNECTED && params.mErrorState == 0) {
                mLock.wait();
            }
        }
        // A disconnect counts as failure even when the sequence already finished, because this
        // branch is checked first.
        if (params.mConnectionState == STATE_DISCONNECTED) {
            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncFailedWithReason(params.mBleCommand.mMotionHwAddress, "Ble device disconnected during communication");
            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncDisconnected(params.mBleCommand.mMotionHwAddress);
            return false;
        } else if (!params.mSequenceSent && params.mErrorState != 0) {
            BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncFailedWithReason(params.mBleCommand.mMotionHwAddress, "Ble Error State is: " + params.mErrorState);
            return false;
        } else {
            // Only reached with mSequenceSent true, including when an error was recorded after the
            // sequence finished.
            return params.mSequenceSent;
        }
    }

    /**
     * Ends a completed session: turns off local notification delivery, asks for a disconnect,
     * waits for the callback and refreshes the cache; closing is left to onHandleIntent.
     */
    private void disconnect() throws InterruptedException {
        // disable notifications
        params.mGatt.setCharacteristicNotification(params.mMotionCharacteristic, false);
        params.mGatt.disconnect();

        waitUntilDisconnected();
        SLog.i("Disconnected by remote device");
        refreshDeviceCache(params.mGatt);
    }

    /**
     * Finds the service for the command type (0 or 1), takes its notification characteristic and
     * subscribes to it. It also stores every characteristic of every service in
     * params.mCharacteristics by UUID string, for send(), split_send() and getCharacteristic().
     */
    private BluetoothGattService storeServicesAndCharacteristics() throws InterruptedException {
        // Loops through available GATT Services and Characteristics.
        List<BluetoothGattService> gattServices = params.mGatt.getServices();
        SLog.d("Motion Data Service...trying to discover available services");
        BluetoothGattService foundGattService = null;

        if (gattServices != null) {


            SLog.d("Services available " + gattServices.size() + " gattServices:" + gattServices.toString());
            for (BluetoothGattService gattService : gattServices) {

                String gattServiceUuidString = gattService.getUuid().toString();

                // The comparison ignores case; for any other mType nothing matches and the method
                // returns null.
                if ((params.mBleCommand.mType == 0 && gattServiceUuidString.equalsIgnoreCase(BluetoothGattAttributes.MOTION_DATA_SERVICE)) ||
                        (params.mBleCommand.mType == 1 && gattServiceUuidString.equalsIgnoreCase(BluetoothGattAttributes.TRACKER_DATA_SERVICE))) {
                    SLog.d("Motion service found " + gattServiceUuidString);

                    if (params.mBleCommand.mType == 0) {
                        params.mMotionCharacteristic = gattService.getCharacteristic(UUID.fromString(BluetoothGattAttributes.PETBIT_CHARACTERISTIC_NOTIFICATION));
                    } else if (params.mBleCommand.mType == 1) {
                        params.mMotionCharacteristic = gattService.getCharacteristic(UUID.fromString(BluetoothGattAttributes.TRACKER_CHARACTERISTIC_NOTIFICATION.toLowerCase()));
                    }
                    // Failures in notification setup are only logged, so the service is still
                    // returned without a confirmed subscription.
                    try {
                        if (params.mGatt == null) {
                            SLog.w("mGatt == null");
                            return null;
                        } else if (params.mMotionCharacteristic == null) {
                            SLog.w("mMotionCharacteristic == null");
                            return null;
                        } else {
                            // if we have the motion characteristics - enable notifications this is necessary to receive the response
                            setCharacteristicNotification(params.mGatt, params.mMotionCharacteristic, true);
                        }
                    } catch (final DeviceDisconnectedException e) {
                        e.printStackTrace();
                    } catch (final DfuException e) {
                        e.printStackTrace();
                    } catch (final UploadAbortedException e) {
                        e.printStackTrace();
                    }
                    SLog.d("Motion Data Service...discovered & subscribed to characteristics!");
                    foundGattService = gattService;
                }

                List<BluetoothGattCharacteristic> gattCharacteristics = gattService.getCharacteristics();
                String charUuidString;

                for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                    charUuidString = gattCharacteristic.getUuid().toString();
                    // UUID.toString() gives lowercase text, so lookups need lowercase keys; this
                    // is why the tracker constants are lowercased at each lookup.
                    params.mCharacteristics.put(charUuidString, gattCharacteristic);

                    SLog.d("Service: " + gattServiceUuidString);
                    SLog.d("Characteristic discovered & added: " + charUuidString);
                }
            }
        }
        // If more than one service matches, the last one processed is returned, together with its
        // characteristic.
        return foundGattService;
    }

    /**
     * Starts a scan for Bluetooth Low Energy devices and waits until the scan has stopped.
     * @return <code>true</code> if a matching device was found.
     * @throws InterruptedException the sending thread has been interrupted
     */
    private boolean scan() throws InterruptedException {
        // scanning
        params.mScanning = true;
        // The timeout stop is scheduled before the scan is posted, and both run on the main
        // looper; a found device replaces the timeout with an immediate stop through
        // stopScanning(0).
        stopScanning(params.mBleCommand.getScanTimeout());
        startScanning();

        // wait until scanning has stopped
        synchronized (mLock) {
            // mScanning goes false only in mStopScanRunnable, which calls notifyBlock(), so this
            // loop ends on timeout, on a match or on scan failure.
            while (params.mScanning) {
                mLock.wait();
            }
        }
        // Returns what the scan callback recorded in mDeviceFound.
        return params.mDeviceFound;
    }

    /**
     * Replaces any pending stop with one due after time milliseconds, so at most one stop runnable
     * is queued; 0 stops on the next main-looper turn.
     */
    private void stopScanning(long time) {
        mMainHandler.removeCallbacks(mStopScanRunnable);
        mMainHandler.postDelayed(mStopScanRunnable, time);
    }

    private Runnable mStopScanRunnable = new Runnable() {
        @Override
        public void run() {
            // The mScanning guard turns a second stop into a log line only; the worker is woken in
            // both cases.
            if (params.mScanning) {
                params.mScanning = false;
                // Tests the adapter, not the scanner, before stopping; cleanupBluetoothAdapter
                // clears the adapter when the session ends.
                if (mBluetoothAdapter != null) {
                    mLECompatScanner.stopScan(mScanCallback);
                } else {
                    SLog.w("Bluetooth Adapter is null");
                }
            } else {
                SLog.w("StopScanRunnable is called although it is already stopped.");
            }

            notifyBlock();
        }
    };

    private void startScanning() {
        // The scan starts on the main looper, with the service UUID filter and low-latency
        // settings prepared in initScanner().
        mMainHandler.post(() -> mLECompatScanner.startScan(filters, settings, mScanCallback));
    }

    /* *************************************************************************************************
     ************************************ BLUETOOTH API ************************************************
     ************************************************************************************************* */

    /**
     * Connects to the GATT server hosted on the Bluetooth LE device.
     * @param address - The device address to which we should connect to.
     * @return Will return a {@link BluetoothGatt} object if the connection has been established.
     * @throws InterruptedException if the sending thread has been interrupted
     */
    private BluetoothGatt connect(final String address) throws InterruptedException {
        // The state is set to CONNECTING before the post, so the wait loop below has a state to
        // wait on at once.
        params.mConnectionState = STATE_CONNECTING;
        SLog.i("Connecting to the device...");

        mMainHandler.post(() -> {
            final BluetoothDevice mDevice = mBluetoothAdapter.getRemoteDevice(address);
            // The result of this model string check is passed as the autoConnect argument of
            // connectGatt.
            final boolean isGalaxyS5 = Build.MODEL.contains("sm-g900");
            // mGatt is assigned on the main thread, and the worker returns it once the loop below
            // ends.
            params.mGatt = mDevice.connectGatt(DfuBaseService.this, isGalaxyS5, mGattCallback);
        });

        synchronized (mLock) {
            // Waits while connecting, or connected without discovered services, unless an error or
            // abort is recorded, and also while paused; it leaves on CONNECTED_AND_READY, on
            // DISCONNECTED or on any error.
            while (((params.mConnectionState == STATE_CONNECTING || params.mConnectionState == STATE_CONNECTED) && params.mErrorState == 0 && !params.mAborted) ||
                    params.mPaused)
                mLock.wait();
        }
        return params.mGatt;
    }

    private void terminateConnection(final BluetoothGatt gatt, final int error) throws InterruptedException {
        // disconnect & close connection
        if (params.mConnectionState != STATE_DISCONNECTED) {
            try {
                // Any exception, including the state check inside setCharacteristicNotification,
                // is swallowed so teardown continues.
                if (params.mMotionCharacteristic != null)
                    setCharacteristicNotification(gatt, params.mMotionCharacteristic, false);
            } catch (final Exception e) {
            }

            disconnect(gatt);
            SLog.i("Disconnected");
        }
        // refresh the device cache even if disconnecting failed
        refreshDeviceCache(gatt);
        close(gatt);
    }

    /**
     * Disconnects from the device. If such device is not connected nothing happens.
     *
     * @throws InterruptedException
     */
    private void disconnect(final BluetoothGatt gatt) throws InterruptedException {
        // DISCONNECTING is set before the null check, so a null GATT still changes the state but
        // returns without waiting.
        if (params.mConnectionState == STATE_DISCONNECTED)
            return;

        params.mConnectionState = STATE_DISCONNECTING;

        if (gatt == null) {
            SLog.i("Gatt is null, already disconnected");
            return;
        }

        SLog.i("Disconnecting from the device...");
        gatt.disconnect();

        // and wait until the disconnection will be notified
        waitUntilDisconnected();
    }

    /**
     * Waits until the device will disconnect. The mConnectionState variable is being changed in {@link BluetoothGattCallback#onConnectionStateChange(BluetoothGatt, int, int)} callback.
     *
     * @throws InterruptedException
     */
    private void waitUntilDisconnected() throws InterruptedException {
        synchronized (mLock) {
            // A recorded error also ends the wait, so a failed disconnect does not block forever.
            while (params.mConnectionState != STATE_DISCONNECTED && params.mErrorState == 0)
                mLock.wait();
        }
    }

    private void close(final BluetoothGatt gatt) {
        SLog.i("Cleaning up...");
        if (gatt != null)
            gatt.close();

        // The session is marked closed whether or not a GATT existed.
        params.mConnectionState = STATE_CLOSED;
    }

    /**
     * Cleanup bluetooth adapter - For now this will make sure that we disable bluetooth if was off at the begining of the synch.
     * @throws InterruptedException the sending thread has been interrupted.
     */
    private void cleanupBluetoothAdapter() throws InterruptedException {
        if (mBluetoothAdapter != null) {
            // Turns the adapter off when the session flag says it was not turned on and it is on
            // now, then waits; the ACTION_STATE_CHANGED broadcast calls notifyBlock(), which makes
            // the loop recheck isEnabled().
            if (!params.mBluetoothWasTurnedOn && mBluetoothAdapter.isEnabled()) {
                SLog.i("Ble was turned off before the synchronization. Turn it off again");
                mBluetoothAdapter.disable();
                synchronized (mLock) {
                    while (mBluetoothAdapter.isEnabled()) {
                        mLock.wait();
                    }
                    SLog.i("Ble is now turned off.");
                }
            }
            // Dropping the reference makes writeCharacteristic and readCharacteristic return early
            // until the next initialize().
            mBluetoothAdapter = null;
        }
    }

    /**
     * In order to prevent caching device services uses hidden method to make sure we discover services every time we connect to device
     *
     * @param gatt - gatt object linked to the specific device
     */
    private void refreshDeviceCache(final BluetoothGatt gatt) {
        try {
            // getMethod throws rather than returning null when the method is missing; that case
            // and a null gatt both land in the catch and are only logged.
            final Method refreshMethod = gatt.getClass().getMethod("refresh");
            if (refreshMethod != null) {
                final boolean success = (Boolean) refreshMethod.invoke(gatt);
                SLog.i("Refreshing result: " + success);
            }
        } catch (Exception e) {
            SLog.e("An exception occured while refreshing device");
        }
    }

    private void setCharacteristicNotification(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final boolean enabled)
            throws DeviceDisconnectedException, DfuException, UploadAbortedException, InterruptedException {
        // Services must already be discovered; otherwise callers get DeviceDisconnectedException
        // carrying the current state.
        if (params.mConnectionState != STATE_CONNECTED_AND_READY)
            throw new DeviceDisconnectedException("Unable to set notifications state", params.mConnectionState);

        // Earlier errors are cleared so the wait below reacts only to errors from this descriptor
        // write.
        params.mErrorState = 0;

        // enable notifications locally
        if (params.mNotificationsEnabled == enabled) // already enabled
            return;
        // Reached only when the tracked flag differs from the request; a matching flag returned
        // just above without writing anything.
        SLog.i((enabled ? "Enabling " : "Disabling") + " notifications...");
        // Local delivery is switched first; the descriptor write then tells the device.
        gatt.setCharacteristicNotification(characteristic, enabled);

        // enable notifications on the device

        final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // The value written here is what onDescriptorWrite reads back to set
        // mNotificationsEnabled.
        descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        gatt.writeDescriptor(descriptor); // Callback->onDescriptorWrite()

        synchronized (mLock) {
            // Leaves when onDescriptorWrite sets the flag to the requested value, or on
            // disconnect, error or abort, but never while paused.
            while ((params.mNotificationsEnabled != enabled && params.mConnectionState == STATE_CONNECTED_AND_READY && params.mErrorState == 0 && !params.mAborted)
                    || params.mPaused)
                mLock.wait();
        }

        // The checks run in the order abort, error, connection, so an abort takes precedence.
        if (params.mAborted)
            throw new UploadAbortedException();
        if (params.mErrorState != 0)
            throw new DfuException("Unable to set notifications state", params.mErrorState);
        if (params.mConnectionState != STATE_CONNECTED_AND_READY)
            throw new DeviceDisconnectedException("Unable to set notifications state", params.mConnectionState);
    }

    /**
     * Succeeds only when BLE is supported, the manager and adapter exist and the adapter is
     * already on; only then is the scanner prepared.
     */
    private boolean initialize() throws InterruptedException {
        // For API level 18 and above, get a reference to BluetoothAdapter through
        // BluetoothManager.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            SLog.w("Bluetooth LE not supported");
            return false;
        }

        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            SLog.e("Bluetooth Service not available");
            return false;
        }

        mBluetoothAdapter = bluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            SLog.w("Bluetoothadapter not available");
            return false;
        }

        if (mBluetoothAdapter.isEnabled()) {
            // is enabled
            SLog.i("Bluetooth enabled");

            initScanner();
            return true;
        } else {
            // With ALLOW_TURN_ON_AUTOMATICALLY false, a disabled adapter is reported through a
            // BLUETOOTH_DISABLED event and the session ends.
            if (!ALLOW_TURN_ON_AUTOMATICALLY && !mBluetoothAdapter.isEnabled()) {
                SLog.i("Bluetooth not enabled");
                SLog.w("Bluetooth disabled.");
                BleEventBus.getInstance().post(new BluetoothErrorEvent(BluetoothErrorEvent.BluetoothErrorState.BLUETOOTH_DISABLED, params.mBleCommand));
            }
            return false;
        }
    }

    private void initScanner() {
        SLog.i("Initialize scanner");
        // The scan filter depends on mType: 0 uses the motion data service UUID, 1 the tracker
        // data service UUID, and any other type leaves the list empty.
        mLECompatScanner = BluetoothLeScannerCompat.getScanner();
        settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        filters = new ArrayList<ScanFilter>();

        if (params.mBleCommand.mType == 0) {
            filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(BluetoothGattAttributes.MOTION_DATA_SERVICE)).build());
        } else if (params.mBleCommand.mType == 1) {
            filters.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(BluetoothGattAttributes.TRACKER_DATA_SERVICE)).build());
        }

        // Scan results reach the worker only through params, stopScanning(0) and notifyBlock().
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                Log.i("callbackType", String.valueOf(callbackType));
                Log.i("result", result.toString());
                BluetoothDevice btDevice = result.getDevice();
                ScanRecord scanRecord = result.getScanRecord();
                if (btDevice == null) {
                    SLog.e("Device is null!");
                    return;
                }
                String btDeviceName = btDevice.getName();
                String btDeviceAddress = btDevice.getAddress();
                SLog.i("BLEDevice found (address: " + btDeviceAddress + ", name: " + btDeviceName + ")");
                SLog.i("Device contains the Data Service for type:" + DfuBaseService.this.params.mBleCommand.mType);

                // Setup commands take the first device whose scan record isPetbitUnassigned
                // accepts and adopt its address; display and sync commands accept only the address
                // already in the command. Other command types never match, so their scan ends on
                // timeout.
                switch (DfuBaseService.this.params.mBleCommand.mCommandType) {
                    case SETUP_MOTION:
                    case SETUP_EXISTING:
                        // Only connect to unassigned devices
                        if (MotionClientAPI.isPetbitUnassigned(scanRecord)) {
                            DfuBaseService.this.params.mDeviceFound = true;
                            SLog.i("Unassigned Motion found");
                            // The found address is stored in the command, which later drives
                            // connect() and the address check in the disconnect broadcast.
                            DfuBaseService.this.params.mBleCommand.mMotionHwAddress = btDeviceAddress;

                            // stopScanning(0) replaces the pending timeout with an immediate stop;
                            // the runnable clears mScanning and wakes the worker.
                            stopScanning(0);
                            notifyBlock();
                        }
                        break;
                    case SHOW_DISPLAYMESSAGE:
                    case SYNC_BLE:
                        if (btDeviceAddress.equals(DfuBaseService.this.params.mBleCommand.mMotionHwAddress)) {
                            DfuBaseService.this.params.mDeviceFound = true;
                            SLog.i("Device with the given HWId found: " + DfuBaseService.this.params.mBleCommand.mMotionHwAddress);

                            stopScanning(0);
                            notifyBlock();
                        }
                        break;
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                // Batch results are only logged and never mark a device as found.
                for (ScanResult sr : results) {
                    Log.i("ScanResult - Results", sr.toString());
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                Log.e("Scan Failed", "Error Code: " + errorCode);
                BleEventBus.getInstance().post(new BluetoothErrorEvent(BluetoothErrorEvent.BluetoothErrorState.SCAN_FAILED, params.mBleCommand));
                SLog.w("Scan not started successfully");
                // A failed scan ends the wait with mDeviceFound false, after the SCAN_FAILED event
                // above.
                DfuBaseService.this.params.mDeviceFound = false;
                stopScanning(0);
                notifyBlock();
            }
        };
    }

    /**
     * Rebuilds one response from successive notifications. The first chunk starts with a 16-bit
     * length, and the total expected is that length plus the 2 prefix bytes. E.g. a length of 30
     * expects 32 bytes: the first notification adds 20 (12 remain), the next adds 12 (0 remain),
     * and the buffer, prefix included, goes to mBdr.
     */
    public void handleMotionResponseNotification(byte value[], BluetoothGattCharacteristic charc) {
        SLog.v("binaryDataReceived (from MotionBluetoothAPI)");

        try {
            if (mPayloadLength < 0) {
                EndianCorrectInputStream ecis = new EndianCorrectInputStream(new ByteArrayInputStream(value), false);

                // Masking with 0xFFFF maps the signed short onto 0 to 65535, so a prefix with its
                // high bit set is not read as negative.
                mPayloadLength = ((int) ecis.readShortCorrect() & 0xFFFF);

                // next block needs to be 2 bytes + length of payload
                mBytesRemaining = mPayloadLength + 2;
                mBaos = new ByteArrayOutputStream();
            }

            // process only chunk size (max is 20 bytes)
            int current = Math.min(mBytesRemaining, MAX_PACKAGE_LEN);
            // At most 20 bytes are taken per notification, and never more than are still expected,
            // so extra bytes in the last notification are dropped.
            mBytesRemaining -= current;
            // Copying starts at offset 0 of each notification, so the prefix bytes of the first
            // chunk stay in the assembled data.
            System.arraycopy(value, 0, mPacketData, 0, current);
            mBaos.write(mPacketData, 0, current);
            SLog.v("payload len: " + mPayloadLength + ", payload len rx remaining: " + mBytesRemaining);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // On completion mPayloadLength goes back to -1, so the next notification is read as a new
        // length prefix.
        if (mBytesRemaining <= 0) {
            byte[] dataArray = mBaos.toByteArray();
            SLog.v("data array length: " + dataArray.length);
            mPayloadLength = -1;

            // The finished response goes to whichever receiver the latest send() or read
            // installed.
            mBdr.binaryDataReceived(dataArray, charc);
            try {
                mBaos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Remembers bdr for the reply, then writes to the type's write-without-ack characteristic: one
     * write if data fits in 20 bytes, otherwise through split_and_send. The PETBIT key is used as
     * given, while the tracker key is lowercased to match the map.
     */
    public void send(final byte[] data, final BinaryDataReceived bdr) {
        SLog.v("Write over BTLE: " + BleHelperFunctions.bytesToHex(data));
        mBdr = bdr;
        if (data.length > MAX_PACKAGE_LEN) {
            split_and_send(data);
        } else if (params.mBleCommand.mType == 0) {
            writeCharacteristic(params.mCharacteristics.get(BluetoothGattAttributes.PETBIT_CHARACTERISTIC_WRITE_WITHOUT_ACK), data);
        } else if (params.mBleCommand.mType == 1) {
            writeCharacteristic(params.mCharacteristics.get(BluetoothGattAttributes.TRACKER_CHARACTERISTIC_WRITE_WITHOUT_ACK.toLowerCase()), data);
        }
    }

    /**
     * Cuts data into ceil(length / 20) packets, zero-pads the last one and sends the first; the
     * rest follow from onCharacteristicWrite through writeMoreData. E.g. 45 bytes gives 45 / 20 =
     * 2, plus 1 for the remainder of 5: three packets, the third holding 5 data bytes and 15
     * zeros.
     */
    private void split_and_send(byte[] data) {
        SLog.v("Split and Send" + Arrays.toString(data));
        // Only one split transmission runs at a time; a request made while one runs is dropped,
        // not queued.
        if (mSplitSendFinished) {
            mSplitSendFinished = false;
        } else {
            Log.e(TAG, "Last send splited not finsished yet, send skiped");
            return;
        }

        mTxPackageNeeded = data.length / (MAX_PACKAGE_LEN);
        if (data.length % (MAX_PACKAGE_LEN) > 0)
            mTxPackageNeeded++;

        mTxPackages = new byte[mTxPackageNeeded][MAX_PACKAGE_LEN];
        mTxPackageIdx = 0;
        SLog.v("Data to split:\n" + BleHelperFunctions.bytesToHex(data));
        SLog.v("Split: data length: " + data.length + " packageNeeded: " + mTxPackageNeeded);

        // mTxPackageIdx serves as the fill cursor here and p as the offset inside the current
        // packet; the index is reset before sending.
        int p = 0;
        for (int i = 0; i < data.length; i++) {
            mTxPackages[mTxPackageIdx][p] = data[i];
            p++;
            if (p >= (MAX_PACKAGE_LEN)) {
                mTxPackageIdx++;
                p = 0;
            }
        }

        // For an exact multiple of 20 no padding is needed; p is then 0 and the index sits one
        // past the last packet.
        if (data.length % (MAX_PACKAGE_LEN) > 0) {
            while (p < MAX_PACKAGE_LEN) {
                mTxPackages[mTxPackageIdx][p] = 0;
                p++;
            }
        }

        // Rewinds to the first packet before the chain of writes starts.
        mTxPackageIdx = 0;
        split_send();
    }

    /**
     * Writes the packet at mTxPackageIdx to the type's write-without-ack characteristic;
     * writeMoreData advances the index.
     */
    private void split_send() {
        SLog.v("Send Split: package idx: " + mTxPackageIdx + " TxPackageNeeded: " + mTxPackageNeeded);
        SLog.i(BleHelperFunctions.bytesToHex(mTxPackages[mTxPackageIdx]));
        if (params.mBleCommand.mType == 0) {
            writeCharacteristic(params.mCharacteristics.get(BluetoothGattAttributes.PETBIT_CHARACTERISTIC_WRITE_WITHOUT_ACK), mTxPackages[mTxPackageIdx]);
        } else if (params.mBleCommand.mType == 1) {
            writeCharacteristic(params.mCharacteristics.get(BluetoothGattAttributes.TRACKER_CHARACTERISTIC_WRITE_WITHOUT_ACK.toLowerCase()), mTxPackages[mTxPackageIdx]);
        }
    }

    public void writeCharacteristic(BluetoothGattCharacteristic c, byte[] data) {
        // Returns quietly after cleanup or before a GATT exists; the result of writeCharacteristic
        // is only logged.
        if (mBluetoothAdapter == null || params.mGatt == null) {
            SLog.w("BluetoothAdapter not initialized");
            return;
        }

        c.setValue(data);
        boolean ret = params.mGatt.writeCharacteristic(c);
        SLog.v("writeCharacteristic ret=" + ret + ", # of bytes: " + data.length);
    }

    /**
     * Called from onCharacteristicWrite on success. While a split send runs, it advances to the
     * next packet after a 70 ms pause on the callback thread, or marks the transmission finished
     * after the last packet.
     */
    private void writeMoreData(byte[] data, BluetoothGattCharacteristic characteristic) {
        if (!mSplitSendFinished) {
            // a split send is in progress, keep on writing the next package
            SLog.v("Compare written bytes: \n" + BleHelperFunctions.bytesToHex(data) + "\n" + BleHelperFunctions.bytesToHex(mTxPackages[mTxPackageIdx]));

            mTxPackageIdx++;
            // E.g. with 3 packets, completed writes at indexes 0 and 1 each send the next packet,
            // and the completion at index 2 moves the index to 3 and ends the send.
            if (mTxPackageIdx < mTxPackageNeeded) {
                try {
                    Thread.sleep(70);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                split_send();
            } else {
                SLog.v("send splited finished");
                mTxPackageIdx = 0;
                mTxPackageNeeded = 0;
                mSplitSendFinished = true;
            }

        }
    }

    /**
     * Keys are the lowercase UUID strings stored in storeServicesAndCharacteristics, so callers
     * must pass lowercase; an unknown key gives null.
     */
    public BluetoothGattCharacteristic getCharacteristic(String charUuid) {
        return params.mCharacteristics.get(charUuid);
    }

    /**
     * The receiver is set before the null check, so even a rejected read replaces mBdr.
     */
    public void readCharacteristic(final BluetoothGattCharacteristic characteristic, BinaryDataReceived bdr) {
        mBdr = bdr;
        if (characteristic != null) {
            readCharacteristic(characteristic);
        } else {
            SLog.w("trying to read invalid characteristic: " + characteristic);
        }
    }

    /**
     * The result arrives in onCharacteristicRead, which sends it to mBdr or to the reassembly path
     * and wakes waiters.
     */
    public void readCharacteristic(final BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || params.mGatt == null) {
            SLog.w("BluetoothAdapter not initialized");
            return;
        }
        params.mGatt.readCharacteristic(characteristic);
    }
}
