/*
 * Runs one update as a chain of callbacks whose subscribers run on the main thread. start resets
 * the state and connects; once notifications are set up, the queue starts and calls send for each
 * message. An acknowledged message reports progress and asks the queue for the next one unless the
 * update is paused, and onQueueDone ends with stop and the success listener. Connection errors,
 * write errors, timeouts and refusals all go to onFailure, which counts them and then retries,
 * reconnects or gives up. mRunning stays false after stop, so late errors are ignored.
 */
package com.belvinix.firmware;

import android.content.Context;

import com.annimon.stream.Optional;
import com.belvinix.BluetoothGattAttributes;
import com.belvinix.firmware.data.BeltavioFirmware;
import com.belvinix.firmware.data.BeltavioFirmwareQueue;
import com.belvinix.firmware.data.FirmwareMessage;
import com.belvinix.firmware.log.BleLog;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.exceptions.BleDisconnectedException;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Action3;

/**
 * Flashes a firmware image onto one tracker: connects over rxandroidble, writes each message of a
 * {@link BeltavioFirmwareQueue} to the tracker's write characteristic and waits for the tracker's
 * acknowledge on the notification characteristic before the next one. A failed or unanswered
 * message is retried (the queue rebuilds what it needs); a lost connection is reopened.
 */
public class FirmwareUpdate {

    /** Failures in a row after which the update gives up. */
    private static final int MAX_RETRIES = 10;
    /**
     * Timeout on the first notification after a write starts; when it runs out, the error reaches
     * onFailure like any other failure and counts as a retry.
     */
    private static final int ACK_TIMEOUT_S = 30;
    private static final UUID WRITE_UUID = UUID.fromString(BluetoothGattAttributes.TRACKER_CHARACTERISTIC_WRITE_WITHOUT_ACK);
    private static final UUID NOTIFICATION_UUID = UUID.fromString(BluetoothGattAttributes.TRACKER_CHARACTERISTIC_NOTIFICATION);

    /**
     * Built by postStatus. For example, with firmwareSize 200000, firmwareBytesWritten 50000 and
     * totalBytesWritten 60000 after 30 s, the result is 25.0 percent at 2000 bytes per second.
     */
    public static class Status {
        /** Share of the firmware image written, 0 to 100. */
        public final double percentage;
        /** Bytes written per second since start, protocol overhead included. */
        public final double speed;

        Status(double percentage, double speed) {
            this.percentage = percentage;
            this.speed = speed;
        }
    }

    private final RxBleClient mRxBleClient;
    private final String mMacAddress;
    private final BeltavioFirmwareQueue mQueue;
    private final BleLog.SourceLog mLog;

    /**
     * Every listener is optional: each one is checked for null where it is called.
     */
    private Action3<BleLog.Source, BleLog.Type, String> mLogListener;
    private Action1<Status> mStatusUpdateAction;
    private Action2<Throwable, Optional<FirmwareMessage>> mRetryListener;
    private Action0 mSuccessListener;
    private Action1<Throwable> mFailureListener;

    /**
     * mConnection and mNotifications belong to the latest connection and are replaced on each
     * reconnect; mRetries counts failures in a row and goes back to 0 on every acknowledged
     * message.
     */
    private Subscription mConnectionSubscription;
    private Subscription mWriteSubscription;
    private RxBleConnection mConnection;
    private Observable<byte[]> mNotifications;
    private long mStartTime;
    private int mRetries;
    private boolean mPaused;
    private boolean mWaitingForResume;
    private boolean mRunning;

    /**
     * The anonymous BleLog reads mLogListener each time a log is posted, so a listener set after
     * construction still receives the queue's log lines and the updater's own.
     */
    public FirmwareUpdate(Context context, BeltavioFirmware firmware, String macAddress) {
        mRxBleClient = RxBleClient.create(context);
        mMacAddress = macAddress;
        BleLog bleLog = new BleLog() {
            @Override
            public void post(Source source, Type type, String string) {
                if (mLogListener != null) {
                    mLogListener.call(source, type, string);
                }
            }
        };
        mLog = bleLog.getSourceLog(BleLog.Source.UPDATER);
        mQueue = new BeltavioFirmwareQueue(firmware, bleLog);
        // The queue calls send to transmit each message and onQueueDone once nothing is left to
        // send.
        mQueue.setActions(this::send, this::onQueueDone);
    }

    public void setLogListener(Action3<BleLog.Source, BleLog.Type, String> logListener) {
        mLogListener = logListener;
    }

    public void setStatusUpdateAction(Action1<Status> statusUpdateAction) {
        mStatusUpdateAction = statusUpdateAction;
    }

    public void setRetryListener(Action2<Throwable, Optional<FirmwareMessage>> retryListener) {
        mRetryListener = retryListener;
    }

    public void setCompletionListener(Action0 onSuccess, Action1<Throwable> onFailure) {
        mSuccessListener = onSuccess;
        mFailureListener = onFailure;
    }

    /**
     * Calling stop first drops any earlier connection and write, so a second start begins clean;
     * mRunning is set before connect so a failure while connecting is counted.
     */
    public void start() {
        stop();
        mLog.logTitle("Starting firmware update of " + mMacAddress);
        mQueue.setupQueue();
        mStartTime = System.currentTimeMillis();
        mRetries = 0;
        mPaused = false;
        mWaitingForResume = false;
        mRunning = true;
        connect();
    }

    /**
     * Can be called when the update is not running; only the log line depends on mRunning.
     * Clearing mRunning makes onFailure ignore errors that the ended subscriptions still deliver.
     */
    public void stop() {
        if (mRunning) {
            mLog.logTitle("Stopping firmware update");
        }
        mRunning = false;
        unsubscribe(mWriteSubscription);
        unsubscribe(mConnectionSubscription);
        mQueue.reset();
        mConnection = null;
    }

    /** Lets the message being sent finish, then holds the queue until {@link #resume()}. */
    public void pause() {
        if (mRunning && !mPaused) {
            mLog.logMessage("Pausing");
            mPaused = true;
        }
    }

    /**
     * If a message finished while paused, the queue is restarted here; otherwise the reply handler
     * of the message still in flight sees mPaused false and continues by itself.
     */
    public void resume() {
        if (!mPaused) {
            return;
        }
        mLog.logMessage("Resuming");
        mPaused = false;
        if (mWaitingForResume) {
            mWaitingForResume = false;
            mQueue.processQueue();
        }
    }

    /**
     * establishConnection(false) asks for a direct connection rather than auto-connect.
     * mConnection is set inside the flatMap, so it is ready before the subscriber starts the
     * queue.
     */
    private void connect() {
        mLog.logMessage("Connecting to " + mMacAddress);
        mConnectionSubscription = mRxBleClient.getBleDevice(mMacAddress)
                .establishConnection(false)
                .flatMap(connection -> connection.setupNotification(NOTIFICATION_UUID)
                        .map(notifications -> {
                            mConnection = connection;
                            return notifications;
                        }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notifications -> {
                    mLog.logMessage("Connected, notifications set up");
                    mNotifications = notifications;
                    // A (re)start picks up the unfinished message again through autoCorrectQueue.
                    mQueue.reset();
                    mQueue.startProcessing();
                }, this::onFailure);
    }

    /**
     * finishAction comes from the queue and receives the timing of this message once the tracker
     * has acknowledged it.
     */
    private void send(FirmwareMessage message, Action2<BeltavioFirmwareQueue.TimingInfo, FirmwareMessage> finishAction) {
        mLog.logMessage("Sending " + message.getMessageInfo());
        final long start = System.currentTimeMillis();
        final BeltavioFirmwareQueue.TimingInfo timing = new BeltavioFirmwareQueue.TimingInfo();
        // The acknowledge is listened for before writing, so an early reply is not missed.
        mWriteSubscription = Observable.zip(
                mNotifications.first().timeout(ACK_TIMEOUT_S, TimeUnit.SECONDS),
                mConnection.createNewLongWriteBuilder()
                        .setCharacteristicUuid(WRITE_UUID)
                        .setBytes(message.getBytes())
                        .build()
                        .doOnNext(bytes -> timing.write = System.currentTimeMillis() - start),
                (reply, written) -> reply)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // For example, if the write completes after 120 ms and the reply arrives at
                    // 450 ms, total is 450 and waitForNotification is 330.
                    timing.total = System.currentTimeMillis() - start;
                    timing.waitForNotification = timing.total - timing.write;
                    // A refusal is counted and retried exactly like a transport error.
                    if (!message.isSuccessful(reply)) {
                        onFailure(new IOException("Tracker refused " + message.getMessageInfo()));
                        return;
                    }
                    // Resetting here means MAX_RETRIES limits consecutive failures, not failures
                    // over the whole update.
                    mRetries = 0;
                    finishAction.call(timing, message);
                    postStatus();
                    // A pause takes effect only between messages: the message already sent is
                    // allowed to finish first.
                    if (mPaused) {
                        mWaitingForResume = true;
                    } else {
                        mQueue.processQueue();
                    }
                }, this::onFailure);
    }

    private void postStatus() {
        BeltavioFirmwareQueue.QueueStatus queueStatus = mQueue.getQueueStatus();
        // The max(1, ...) keeps the divisor above zero in the first millisecond; for example, 1500
        // ms of elapsed time gives 1.5 seconds.
        double seconds = Math.max(1, System.currentTimeMillis() - mStartTime) / 1000.0;
        Status status = new Status(100.0 * queueStatus.firmwareBytesWritten / queueStatus.firmwareSize,
                queueStatus.totalBytesWritten / seconds);
        if (mStatusUpdateAction != null) {
            mStatusUpdateAction.call(status);
        }
    }

    /**
     * Failures 1 to 10 are retried, and the 11th in a row stops the update and reports it to the
     * failure listener.
     */
    private void onFailure(Throwable throwable) {
        if (!mRunning) {
            return;
        }
        mRetries++;
        mLog.logError("Failure " + mRetries + ": " + throwable);
        if (mRetries > MAX_RETRIES) {
            stop();
            if (mFailureListener != null) {
                mFailureListener.call(throwable);
            }
            return;
        }
        if (mRetryListener != null) {
            mRetryListener.call(throwable, mQueue.getCurrentMessage());
        }
        // A null mConnection means no connection ever got its notifications set up, so
        // reconnecting is the only way forward; any other error is retried on the current
        // connection.
        if (throwable instanceof BleDisconnectedException || mConnection == null) {
            // The write in flight fails with the connection too; one reconnect is enough.
            unsubscribe(mWriteSubscription);
            unsubscribe(mConnectionSubscription);
            mConnection = null;
            connect();
        } else {
            mQueue.processQueue();
        }
    }

    /**
     * stop runs before the success listener, so by the time the listener is called the update is
     * no longer running and can be started again.
     */
    private void onQueueDone() {
        mQueue.logTotalTimingInfo();
        mLog.logTitle("Firmware update done");
        stop();
        if (mSuccessListener != null) {
            mSuccessListener.call();
        }
    }

    /**
     * Accepts null and subscriptions that have already ended, so stop and onFailure can call it
     * before any subscription exists.
     */
    private static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
