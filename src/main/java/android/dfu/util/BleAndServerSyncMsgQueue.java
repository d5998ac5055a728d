/*
 * Runs device and server work one command at a time, from a priority queue where the lowest
 * mPriority is polled first. add drops duplicates, stores the command and calls startNext.
 * startNext polls the head only when no command is active, then dispatches it by type: a server
 * sync and badge evaluation run in-process, and every other type goes to BleIntentService.
 * finishedCommand clears the active command and starts the next one. It is called by the
 * SYNC_FINISHED broadcast, by a BLE IDLE status event or by the badge subscriber. The static
 * helpers build sync sequences and add them to the application's shared queue instance.
 */
package android.dfu.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.dfu.BleIntentService;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.motion.analytics.BeltavioAnalytics;
import com.beltavio.android.motion.ble.CommandType;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.util.BadgeEvaluator;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.bleeventbus.BleEventBus;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothErrorEvent;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothStatusEvent;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.orxo2.Orxo;
import com.beltavio.android.utils.rx.RxSchedule;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

import kotlin.Unit;

import rx.Subscriber;

public class BleAndServerSyncMsgQueue extends PriorityQueue<TTCommand> {

    /**
     * The command being executed. Null means idle, and startNext polls a new entry only in that
     * state. finishedCommand clears it, and so does startNext when it skips a polled command.
     */
    private TTCommand mCurrentActiveCommand;
    /**
     * Wall-clock time at which the active command was dispatched. It is used only for the duration
     * logged in finishedCommand.
     */
    private long mCommandStartTime;

    /**
     * Built from the BLE event bus and the Rx io scheduler. The two subscriptions below route
     * status and error events into this queue.
     */
    private Orxo mOrxo;

    public BleAndServerSyncMsgQueue() {
        // The capacity of 10 is only a starting size. Ordering comes from sPriorityComperator, so
        // a command with priority 4 is polled before one with 6.
        super(10, sPriorityComperator);
        mOrxo = new Orxo(this, BleEventBus.getInstance().getBus(), Schedulers.io());
        MotionSharedPrefHelper.getInstance().startedBleCommunication(false);
        mOrxo.subscribe(BluetoothStatusEvent.class, this::onBluetoothStateChanged);
        mOrxo.subscribe(BluetoothErrorEvent.class, this::onBluetoothErrorStatechanged);

        // Each SYNC_FINISHED broadcast ends the active command. startNext sends this broadcast
        // right after starting a server sync, and that is how a SYNC_SERVER command completes.
        MyApplication.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finishedCommand("Server Sync Command");
            }
        }, new IntentFilter("com.beltavio.android.SYNC_FINISHED"));
    }

    private Unit onBluetoothStateChanged(BluetoothStatusEvent bluetoothStatusEvent) {
        SLog.i("Ble State Changed:" +bluetoothStatusEvent.getBluetoothState());
        // Only the IDLE state counts as completion of a BLE command. Other states are logged and
        // ignored.
        if (bluetoothStatusEvent.getBluetoothState().equals(BluetoothStatusEvent.BluetoothState.IDLE)) {
            finishedCommand("Ble Command");
        }
        return Unit.INSTANCE;
    }

    private Unit onBluetoothErrorStatechanged(BluetoothErrorEvent bluetoothErrorEvent) {
        SLog.i("Ble Error Changed:" +bluetoothErrorEvent.getBluetoothErrorState());
        // Only BLUETOOTH_DISABLED empties the pending commands. mCurrentActiveCommand is left as
        // it is, so nothing new starts until a completion event arrives.
        if (bluetoothErrorEvent.getBluetoothErrorState().equals(BluetoothErrorEvent.BluetoothErrorState.BLUETOOTH_DISABLED)) {
            clear();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs on several threads (the Rx io scheduler, the main thread and badge callbacks), so it
     * holds the queue's lock, as add does, while it clears the active command and starts the next.
     * If both the server sync and the BLE sync still report progress, the active command is kept
     * and nothing further starts.
     */
    private synchronized void finishedCommand(String cmdString) {
            // mCommandStartTime is set only when startNext dispatches a command, so after a
            // skipped command this measures from the last dispatch.
            SLog.i(cmdString + " took: " + (System.currentTimeMillis() - mCommandStartTime) + "ms");

            if (DatabaseService.getInstance().applicationData.syncInProgress() &&
                    MotionSharedPrefHelper.getInstance().isBleSyncInProgress()) {
                SLog.w("Server Sync runs in parallel or BLE sync has not really finished. This should not happen.");
            } else {
                SLog.i("is idle");
                // It must be cleared first, because startNext does nothing while an active command
                // is set.
                mCurrentActiveCommand = null;
                startNext();
            }
    }

    /**
     * Iterates in PriorityQueue iterator order, which is not priority order. The index is only the
     * iteration position.
     */
    public void log() {
        int i = 0;
        for (TTCommand command : this) {
            SLog.i( i+ " command prio:" + command.mPriority + " type: " + command.mCommandType);
            i++;
        }
    }

    @Override
    public synchronized boolean add(TTCommand bleCommand) {
        SLog.i("-ADD- added " + bleCommand.mCommandType +" device:"+ bleCommand.mMotionHwAddress);

        // CLEAN_QUEUE itself is never stored. It only empties the pending commands, and an active
        // command keeps running.
        if (bleCommand.mCommandType.equals(CommandType.CLEAN_QUEUE)) {
            clear();
            return true;
        }

        // Skip duplicates; a forced BLE sync replaces a queued non-forced BLE sync.
        if (!isEmpty()) {
            SLog.i("-ADD- Queue is not empty, check if command exist or if it overwrites an existing one.");
            // The scan stops at the first match. For example, a forced SYNC_BLE arriving while a
            // non-forced SYNC_BLE is queued removes that entry and breaks, and the forced one is
            // then added below.
            for (TTCommand command : this) {
                if (bleCommand.isEqual(command)) {
                    SLog.i("-ADD- Same command is already in the queue.");
                    return true;
                } else if (bleCommand.mSyncForce) {
                    if (bleCommand.mCommandType.equals(CommandType.SYNC_BLE) &&
                            !command.mSyncForce &&
                            command.mCommandType.equals(CommandType.SYNC_BLE)) {
                        // Removing during the for-each is followed at once by break, so the
                        // iterator is never advanced after the change.
                        super.remove(command);
                        SLog.i("-ADD- Command replaces an existing one.");
                        break;
                    }
                }
            }
        }

        // Checked after the queue scan. A command equal to the running one is dropped rather than
        // repeated.
        if (commandIsCurrentlyHandled(bleCommand)) {
            SLog.i("-ADD- Command is handled right now.");
            return true;
        }

        super.add(bleCommand);
        // Adding while another command is active only stores the new one. startNext returns
        // without polling.
        startNext();
        return true;
    }

    /**
     * Uses the same TTCommand.isEqual test as the duplicate scan in add. It returns false whenever
     * the queue is idle.
     */
    private boolean commandIsCurrentlyHandled(TTCommand bleCommand) {
        if (mCurrentActiveCommand == null) {
            return false;
        }

        if (mCurrentActiveCommand.isEqual(bleCommand)) {
            return true;
        }

        return false;
    }


    private void startNext() {
        // Without a token, commands stay queued. They start only when a later add or
        // finishedCommand calls startNext again.
        if (mCurrentActiveCommand == null && MotionSharedPrefHelper.getInstance().isTokenAvailable()) {
            SLog.i("Queue size:" + size());
            mCurrentActiveCommand = poll();

            if (mCurrentActiveCommand != null) {
                // A command that fails either check is discarded in the else branch below and is
                // not put back.
                if (mCurrentActiveCommand.areParamsValid() && mCurrentActiveCommand.needsHandling()) {
                    mCommandStartTime = System.currentTimeMillis();

                    SLog.i("Start " + mCurrentActiveCommand.mCommandType + " priority:" + mCurrentActiveCommand.mPriority + " | remaining Queue:"+ size());

                    // finishedCommand for commands sent to BleIntentService is triggered by the
                    // BLE IDLE status event, not here.
                    if (mCurrentActiveCommand.mCommandType == CommandType.SYNC_SERVER) {
                        MyApplication.getInstance().getSync().startSync();
                        // Signals completion right after starting the server sync.
                        MyApplication.getContext().sendBroadcast(new Intent("com.beltavio.android.SYNC_FINISHED"));
                    } else if (mCurrentActiveCommand.mCommandType == CommandType.EVALUATE_BADGES) {
                        // The badge stream runs on the io scheduler. Only completion or error
                        // matters here, and badges emitted through onNext are ignored.
                        BadgeEvaluator.create(mCurrentActiveCommand.mPetId).compose(RxSchedule.io()).subscribe(new Subscriber<BadgeEvaluator.AchievedBadge>() {
                            @Override
                            public void onCompleted() {
                                finishedCommand("Badges Evaluation Command");
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the command is also finished, so the queue moves on.
                                Crashlytics.logException(e);
                                finishedCommand("Badges Evaluation Command");
                            }

                            @Override
                            public void onNext(BadgeEvaluator.AchievedBadge achievedBadge) {

                            }
                        });
                    } else {
                        Intent intent = new Intent(MyApplication.getContext(), BleIntentService.class);
                        // The whole command travels as the "command" extra, so TTCommand must be
                        // Serializable or Parcelable for putExtra to accept it.
                        intent.putExtra("command", mCurrentActiveCommand);
                        MyApplication.getContext().startService(intent);
                    }

                } else {
                    SLog.i("BleCommand is invalid or does not need to be handled.");
                    // The next command is tried at once through recursion. A run of n skipped
                    // commands nests n calls deep.
                    mCurrentActiveCommand = null;
                    startNext();
                }
            } else {
                SLog.i("Queue is empty");
            }
        } else {
            SLog.i("Ble sync is in progress");
        }
    }

    /**
     * Queues one BLE sync and one badge evaluation per syncable device found in the database, then
     * one server sync at the end. The from string is used only for logging and analytics.
     */
    public static void addCompleteSyncSequence(String from) {
        SLog.i("BleSync start: " + from);
        BeltavioAnalytics.getInstance().getBluetoothSyncAnalytics().syncTriggered(from);

        // Selects pets whose read_only is not 1 (so NULL counts as writable). A pet qualifies with
        // a non-empty tracker MAC whose tracker state is not NO_SUBSCRIPTION, or with a non-empty
        // motion hw_id.
        SqlBriteDatabase.getInstance().getDb()
                .createQuery("tracker", "SELECT " +
                        "pet._id," +
                        "tracker.bluetooth_mac, " +
                        "motion.hw_id, " +
                        "pet_detail.name, " +
                        "pet.read_only " +
                        "FROM pet " +
                        "LEFT JOIN motion ON motion.parentid = pet._id " +
                        "LEFT JOIN tracker ON tracker.hw_id = pet.device_id " +
                        "LEFT JOIN pet_detail ON pet_detail.parentid = pet._id " +
                        "WHERE pet.read_only IS NOT 1 " +
                        "AND ((" +
                        "tracker.bluetooth_mac IS NOT NULL AND tracker.bluetooth_mac !='' AND tracker.state != 'NO_SUBSCRIPTION'" +
                        ")" +
                        "OR (" +
                        "motion.hw_id IS NOT NULL AND motion.hw_id != ''" +
                        "))")
                .map(query -> {
                    Cursor cursor = query.run();
                    ArrayList<SyncableDevice> devices = new ArrayList<>();

                    while (cursor.moveToNext()) {
                        // Column indexes follow the SELECT list: 0 is the pet id, 1 bluetooth_mac,
                        // 2 hw_id and 3 the pet name.
                        devices.add(new SyncableDevice(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                    }
                    cursor.close();
                    return devices;
                })
                .compose(RxSchedule.applyObservableSchedulers())
                .subscribe(new Subscriber<ArrayList<SyncableDevice>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<SyncableDevice> syncableDevices) {
                        // Unsubscribing on the first result means only that emission is used. Each
                        // call queues its sequence once.
                        unsubscribe();
                        for (SyncableDevice device : syncableDevices) {
                            // Priority 4 here against 6 for the server sync makes every device
                            // sync poll before the server sync. The badge commands keep whatever
                            // priority their constructor sets.
                            MyApplication.getInstance().getMessageQueueModule().getQueue().add(new TTCommand(CommandType.SYNC_BLE,
                                    device.macAddress,
                                    device.type,
                                    device.petId,
                                    4,
                                    device.name));
                            MyApplication.getInstance()
                                    .getMessageQueueModule()
                                    .getQueue()
                                    .add(new TTCommand(CommandType.EVALUATE_BADGES, device.petId));
                        }

                        TTCommand serverSyncCmd = new TTCommand(CommandType.SYNC_SERVER);
                        serverSyncCmd.mPriority = 6;
                        MyApplication.getInstance().getMessageQueueModule().getQueue().add(serverSyncCmd);

                        SLog.i("-ADD- ##### end queue" + MyApplication.getInstance().getMessageQueueModule().getQueue().size());
                    }
                });
    }

    public static void addBleSyncSequence() {
        for (String address : PBDataHelper.getMotionHWIds()) {
            TTCommand bleCmd = new TTCommand(CommandType.SYNC_BLE);
            bleCmd.mMotionHwAddress = address;
            MyApplication.getInstance().getMessageQueueModule().getQueue().add(bleCmd);
        }
    }

    /**
     * Queues a badge evaluation for all pets in the db.
     */
    private static void evaluateAllPetsBadges() {
        // Priority 6 equals the server sync's. PriorityQueue gives no order among equal
        // priorities, so these may run before or after it.
        for (Integer petId : PBDataHelper.getPetIds()) {
            TTCommand cmd = new TTCommand(CommandType.EVALUATE_BADGES);
            cmd.mPetId = petId;
            cmd.mPriority = 6;
            MyApplication.getInstance().getMessageQueueModule().getQueue().add(cmd);
        }
    }

    /**
     * type 1 marks a device addressed by its Bluetooth MAC, and type 0 one addressed by its motion
     * hardware id.
     */
    private static class SyncableDevice {
        public long petId;
        public String macAddress;
        public int type;
        public String name;

        public SyncableDevice(long petId, String bluetoothMac, String hwId, String name) {
            this.petId = petId;
            // A null or empty MAC falls back to the hardware id. When both are present, the MAC
            // wins and type is 1.
            if (TextUtils.isEmpty(bluetoothMac)) {
                type = 0;
                this.macAddress = hwId;
            } else {
                type = 1;
                this.macAddress = bluetoothMac;
            }
            this.name = name;
        }
    }

    public static Comparator<TTCommand> sPriorityComperator = new Comparator<TTCommand>() {
        @Override
        public int compare(TTCommand lhs, TTCommand rhs) {
            // Returns lhs minus rhs. For priorities 4 and 6 it gives -2, so the 4 sorts ahead and
            // is polled first.
            return lhs.mPriority - rhs.mPriority;
        }
    };
}
