/*
 * Finds stored trackers that can take a firmware update and reports each one to a callback.
 * queryDatabase() checks platform, BLE support, location permission and adapter state, then reads
 * the writable trackers that have a MAC. createSubscription() connects to them one at a time,
 * reads their firmware revision and drops those below MIN_FIRMWARE or snoozed by remind-me-later.
 * It then asks the server for an update and turns each positive answer into a TrackerInfo for the
 * action, up to the limit. resume() starts a scan, pause() cancels it, and
 * setFirmwareUpdateInProgress(true) blocks new scans.
 */
package com.beltavio.android.ui.feature.firmwareupdate.data;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.belvinix.BluetoothGattAttributes;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleDevice;
import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.network.responses.tracker.FirmwareUpdateResponse;
import com.beltavio.android.ui.util.UiSharedPreferences;
import com.beltavio.android.utils.rx.RxSchedule;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FirmwareUpdateAvailableLoader implements DataLoaderBase {

    /**
     * Trackers whose parsed revision number is below this are skipped; see isFirmwareOver().
     */
    public static int MIN_FIRMWARE = 71;
    /**
     * Skips read-only trackers and those without a MAC; column 0 is the MAC and column 1 the
     * remote id, as read in queryDatabase().
     */
    private static final String QUERY = "SELECT bluetooth_mac, _remoteId FROM tracker WHERE read_only IS NOT 1 AND bluetooth_mac IS NOT NULL";
    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, so a remind-me-later snooze lasts one day.
     */
    public static int REMIND_ME_TIME = 1000 * 60 * 60 * 24;

    /**
     * Seconds the BLE connection stream may go without emitting before it errors.
     */
    private static int TIMEOUT_IN_S = 15;
    private final RxBleClient mRxBleClient;
    private final Context mContext;
    private final Action1<TrackerInfo> mTrackerInfoAction;
    private final int mLimit;

    /**
     * The running scan, kept so resume() does not start a second one and pause() can cancel it.
     */
    private Subscription mSubscription;

    // While set, createSubscription() does not search for trackers.
    private boolean mFirmwareUpdateInProgress;

    public FirmwareUpdateAvailableLoader(@NonNull final Context context, @NonNull final Action1<TrackerInfo> trackerInfoAction) {
        // Integer.MAX_VALUE is passed on to limit(), so every updatable tracker is reported.
        this(context, Integer.MAX_VALUE, trackerInfoAction);
    }

    public FirmwareUpdateAvailableLoader(@NonNull final Context context, final int limit,
                                         @NonNull final Action1<TrackerInfo> trackerInfoAction) {
        this.mContext = context;
        this.mRxBleClient = RxBleClient.create(context);
        this.mTrackerInfoAction = trackerInfoAction;
        this.mLimit = limit;
    }

    public void setFirmwareUpdateInProgress(final boolean firmwareUpdateInProgress) {
        this.mFirmwareUpdateInProgress = firmwareUpdateInProgress;
    }

    /**
     * Runs only when subscribed. Every failed precondition yields an empty list, so the scan
     * completes quietly with nothing reported instead of erroring.
     */
    private Single<List<TrackerId>> queryDatabase() {
        return Single.fromCallable(() -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                return Collections.emptyList();
            }

            final boolean hasBluetooth = mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
            if (!hasBluetooth) {
                return Collections.emptyList();
            }

            // -1 is PackageManager.PERMISSION_DENIED, so any other result counts as granted.
            final boolean locationPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != -1;
            if (!locationPermission) {
                return Collections.emptyList();
            }

            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                return Collections.emptyList();
            }

            // A null cursor is treated the same as having no trackers.
            final Cursor cursor = SqlBriteDatabase.getInstance().getDb().query(QUERY);
            if (cursor == null) {
                return Collections.emptyList();
            }

            final List<TrackerId> addresses = new ArrayList<>();
            while (cursor.moveToNext()) {
                addresses.add(new TrackerId(cursor.getString(0), cursor.getString(1)));
            }

            cursor.close();
            return addresses;
        });
    }

    private void log(final TrackerId trackerId, final String message) {
        SLog.i("FirmwareUpdate for " + trackerId.toString() + " => " + message);
    }

    private void createSubscription() {
        if (mFirmwareUpdateInProgress) {
            SLog.i("Firmware Update is in progress. Don't search for trackers");
            return;
        }
        // A second resume() keeps the running scan; once a scan completes or is paused, the next
        // call starts a new one.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        // The list is flattened into single TrackerIds, and the per-tracker work is merged with
        // maxConcurrent 1. Only one tracker is connected at a time, and the next starts when the
        // previous stream ends. limit(mLimit) unsubscribes after that many TrackerInfos: a limit
        // of 1 stops at the first updatable tracker.
        mSubscription = queryDatabase().toObservable()
                .flatMap(iterable -> Observable.from(iterable))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(trackerId -> {
                    final RxBleDevice rxBleDevice = mRxBleClient.getBleDevice(trackerId.getMacAddress());
                    final String remoteId = trackerId.getRemoteId();
                    log(trackerId, "Searching...");

                    // Connects without auto-connect and turns the bytes read from the firmware
                    // revision characteristic into a String with the default charset. Any error in
                    // this chain, including the timeout, reaches onErrorResumeNext, so one
                    // unreachable tracker does not end the scan.
                    return rxBleDevice.establishConnection(mContext, false)
                            .timeout(TIMEOUT_IN_S, TimeUnit.SECONDS)
                            .flatMap(connection -> connection.readCharacteristic(UUID.fromString(BluetoothGattAttributes.FW_REVISION_CHAR)))
                            .map(String::new)
                            .doOnNext(firmwareRevisionString -> log(trackerId, "Current FW is " + firmwareRevisionString))
                            .filter(firmwareRevisionString -> isFirmwareOver(trackerId, firmwareRevisionString))
                            .filter(firmwareRevisionString -> !isRemindMeLaterSet(trackerId, firmwareRevisionString))
                            .flatMap(firmwareRevisionString -> {
                                log(trackerId, "Downloading firmware from server");
                                // combineLatest pairs the single server response with the revision
                                // that was read, to build the TrackerInfo. Responses without an
                                // update are filtered out, so first() then finds nothing and
                                // errors, and onErrorResumeNext below turns that into no result
                                // for this tracker.
                                return Observable.combineLatest(
                                        RxJavaInterop.toV1Observable(BeltavioRetrofit.getInstance().getTrackerApi()
                                                .downloadFirmwarUpdate(remoteId, firmwareRevisionString, false).toObservable(),
                                                BackpressureStrategy.BUFFER)
                                                .doOnNext(response -> {
                                                    if (response.isUpdate()) {
                                                        log(trackerId, "New Version available");
                                                    } else {
                                                        log(trackerId, "No New Version available");
                                                    }
                                                })
                                                .filter(FirmwareUpdateResponse::isUpdate)
                                                .first(),
                                        Observable.just(firmwareRevisionString),
                                        (response, firmwareRevision) -> new TrackerInfo(remoteId, rxBleDevice.getMacAddress(), firmwareRevision,
                                                response.getFirmware(), response.getVersion()));
                            })
                            .onErrorResumeNext(throwable -> {
                                SLog.e("FirmwareUpdate for " + trackerId.toString() + " => Error: "
                                        + throwable.toString() + "=> " + throwable.getMessage());
                                // Returning empty lets the outer flatMap go on to the next
                                // tracker.
                                return Observable.empty();
                            });
                }, 1)
                .compose(RxSchedule.io())
                .limit(mLimit)
                .subscribe(mTrackerInfoAction, throwable -> {
                    // Reached only for errors outside the per-tracker chains, such as a failing
                    // database query; the scan then stops.
                    SLog.e("Unknown error during update process: " + throwable.toString() + "=> " + throwable.getMessage());
                });
    }

    private boolean isRemindMeLaterSet(final TrackerId trackerId, final String firmwareRevisionString) {
        // Snoozed when less than REMIND_ME_TIME has passed since the check stored for this remote
        // id and revision. A check 10 hours ago gives 36,000,000 < 86,400,000, so the tracker is
        // skipped.
        final long lastCheck = UiSharedPreferences.getInstance().getLastCheck(trackerId.getRemoteId(), firmwareRevisionString);
        final long foo = System.currentTimeMillis() - lastCheck;
        final boolean isRemindMeLaterSet = foo < REMIND_ME_TIME;
        log(trackerId, "Remind me later: " + isRemindMeLaterSet);
        return isRemindMeLaterSet;
    }

    private boolean isFirmwareOver(final TrackerId trackerId, final String firmwareRevisionString) {
        try {
            // Takes the second '-'-separated part and keeps only its digits: "x-r72" gives 72,
            // which passes against 71. A string with no '-', no digits in that part, or null
            // throws and counts as not eligible.
            final String[] split = firmwareRevisionString.split("-");
            final int intRevision = Integer.valueOf(split[1].replaceAll("[^0-9]", ""));
            final boolean isOver = intRevision >= MIN_FIRMWARE;
            log(trackerId, "Min version is " + MIN_FIRMWARE + ", tracker fw is " + intRevision + ", over: " + isOver);
            return isOver;
        } catch (final Exception exception) {
            return false;
        }
    }

    @Override
    public void resume() {
        createSubscription();
    }

    @Override
    public void pause() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            // Unsubscribing also ends the BLE connection held by the running chain.
            mSubscription.unsubscribe();
        }
    }

}
