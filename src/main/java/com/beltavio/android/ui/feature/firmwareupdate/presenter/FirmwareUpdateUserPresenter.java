/*
 * Drives the firmware update screen for one tracker. The view calls updateTracker(),
 * remindMeLater(), updateDone() and backPressed(); the presenter runs a FirmwareUpdate, forwards
 * its progress and outcome to the view, and reports each stage to FirmwareUpdateAnalytics and a
 * server log. mCurrentState goes from NOT_STARTED to IN_PROGRESS and then to SUCCESS or FAILURE,
 * and decides what back does. From construction until finish(), the shared loader is told an
 * update is in progress, so it does not scan.
 */
package com.beltavio.android.ui.feature.firmwareupdate.presenter;

import android.content.Context;
import android.support.annotation.IntDef;

import com.belvinix.firmware.FirmwareUpdate;
import com.belvinix.firmware.data.FirmwareMessage;
import com.belvinix.firmware.data.BeltavioFirmware;
import com.beltavio.android.network.log.SLog;
import com.beltavio.android.ui.analytics.FirmwareUpdateAnalytics;
import com.beltavio.android.ui.feature.Presenter;
import com.beltavio.android.ui.feature.firmwareupdate.data.FirmwareUpdateAvailableLoader;
import com.beltavio.android.ui.feature.firmwareupdate.data.TrackerInfo;
import com.beltavio.android.ui.feature.firmwareupdate.ui.views.FirmwareUpdateUserView;
import com.beltavio.android.ui.util.UiSharedPreferences;
import com.beltavio.android.utils.data.Wrap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FirmwareUpdateUserPresenter implements Presenter {

    /**
     * Source-only marker that lets lint restrict mCurrentState to the four constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NOT_STARTED, IN_PROGRESS, FAILURE, SUCCESS})
    public @interface FirmwareUpdateState {
    }

    public static final int NOT_STARTED = 0;
    public static final int IN_PROGRESS = 1;
    public static final int FAILURE = 2;
    public static final int SUCCESS = 3;

    @FirmwareUpdateState
    private int mCurrentState = NOT_STARTED;
    private final Context mContext;
    private final TrackerInfo mTrackerInfo;
    private final FirmwareUpdateUserView mView;
    private final FirmwareUpdateAvailableLoader mFirmwareUpdateAvailableLoader;

    private FirmwareUpdate mFirmwareUpdate;

    /**
     * Latest progress report. Its speed feeds the throughput logs, with 0 used when no report
     * arrived.
     */
    private FirmwareUpdate.Status mLastStatusUpdate;

    public FirmwareUpdateUserPresenter(final FirmwareUpdateUserView view, final TrackerInfo trackerInfo,
                                       final Context context, final FirmwareUpdateAvailableLoader firmwareUpdateAvailableLoader) {
        this.mTrackerInfo = trackerInfo;
        this.mContext = context;
        this.mView = view;
        this.mFirmwareUpdateAvailableLoader = firmwareUpdateAvailableLoader;

        FirmwareUpdateAnalytics.INSTANCE.logUpdateState(FirmwareUpdateAnalytics.UpdateState.SHOWN);

        // Keeps the loader from opening BLE connections while this screen may flash the tracker;
        // finish() clears it.
        this.mFirmwareUpdateAvailableLoader.setFirmwareUpdateInProgress(true);
    }

    public void stopUpdate() {
        if (mFirmwareUpdate != null) {
            mFirmwareUpdate.stop();
        }
    }

    public void updateTracker() {
        // Stops any earlier run first, so a repeated call does not leave two updates talking to
        // the tracker.
        stopUpdate();

        // The firmware arrives from the server as Base64 text; its chunk size goes into the server
        // log.
        final BeltavioFirmware firmware = BeltavioFirmware.fromBase64String(mTrackerInfo.getFirmware());

        final FirmwareUpdateAnalytics.ServerLog serverLog = new FirmwareUpdateAnalytics.ServerLog(mTrackerInfo.getFlashingFirmwareVersion(),
                mTrackerInfo.getFirmwareRevision(), mTrackerInfo.getMacAddress(), firmware.getChunkSize());

        FirmwareUpdateAnalytics.INSTANCE.logUpdateState(FirmwareUpdateAnalytics.UpdateState.STARTED);
        FirmwareUpdateAnalytics.INSTANCE.logMobileState(FirmwareUpdateAnalytics.MobileState.STARTED);
        serverLog.start();

        // Wrap gives the lambdas below a counter they can change, since captured locals must be
        // effectively final.
        final Wrap<Integer> retries = new Wrap<>(0);
        final long startTime = System.currentTimeMillis();

        mFirmwareUpdate = new FirmwareUpdate(mContext, firmware, mTrackerInfo.getMacAddress());

        mFirmwareUpdate.setLogListener((source, type, message) -> SLog.v("[" + source.name() + " - " + type.name() + "] " + message));
        mFirmwareUpdate.setStatusUpdateAction(status -> {
            mLastStatusUpdate = status;
            // Rounded up, so 42.1 percent shows as 43.
            mView.setUpdateProgress((int) Math.ceil(status.percentage));
        });
        mFirmwareUpdate.setRetryListener((exception, message) -> {
            retries.wrap(retries.get() + 1);
            FirmwareUpdateAnalytics.INSTANCE.logRetryReason(exception);
            if (message.isPresent()) {
                FirmwareUpdateAnalytics.INSTANCE.logFailingMessage(message.get());
                // Only chunk messages carry an id for the server log.
                if (message.get() instanceof FirmwareMessage.Chunk) {
                    serverLog.chunkFailed(((FirmwareMessage.Chunk) message.get()).getId());
                }
            }
        });
        mFirmwareUpdate.setCompletionListener(() -> {
            mCurrentState = SUCCESS;
            mView.showSuccess();

            // Measured in ms, from just before the FirmwareUpdate was built to this callback.
            final long duration = System.currentTimeMillis() - startTime;

            FirmwareUpdateAnalytics.INSTANCE.logSuccessDuration(duration);
            if (mLastStatusUpdate != null) {
                FirmwareUpdateAnalytics.INSTANCE.logThroughput((long) mLastStatusUpdate.speed);
            }
            FirmwareUpdateAnalytics.INSTANCE.logUpdateState(FirmwareUpdateAnalytics.UpdateState.SUCCESS);
            FirmwareUpdateAnalytics.INSTANCE.logMobileState(FirmwareUpdateAnalytics.MobileState.SUCCESS);
            serverLog.success(duration, mLastStatusUpdate == null ? 0L : (long) mLastStatusUpdate.speed, retries.get());
        }, exception -> {
            // Failure path: the same measurements as on success, logged as a failure together with
            // its exception.
            mCurrentState = FAILURE;
            mView.showFailure();

            final long duration = System.currentTimeMillis() - startTime;
            FirmwareUpdateAnalytics.INSTANCE.logFailureDuration(duration);
            FirmwareUpdateAnalytics.INSTANCE.logFailureReason(exception);
            FirmwareUpdateAnalytics.INSTANCE.logMobileState(FirmwareUpdateAnalytics.MobileState.FAILURE);
            FirmwareUpdateAnalytics.INSTANCE.logUpdateState(FirmwareUpdateAnalytics.UpdateState.FAILURE);
            serverLog.failure(duration, mLastStatusUpdate == null ? 0L : (long) mLastStatusUpdate.speed, retries.get());
        });
        mFirmwareUpdate.start();

        // State and screen switch only after start() returns.
        mCurrentState = IN_PROGRESS;
        mView.showProgressScreen();
    }

    public void remindMeLater() {
        // Stored per remote id and revision; the loader's isRemindMeLaterSet() reads it and skips
        // this tracker for REMIND_ME_TIME.
        UiSharedPreferences.getInstance().setLastCheckNow(mTrackerInfo.getTrackerRemoteId(), mTrackerInfo.getFirmwareRevision());
        finish();
    }

    private void finish() {
        mView.finishActivity();
        // Lets the loader scan again on its next resume().
        mFirmwareUpdateAvailableLoader.setFirmwareUpdateInProgress(false);
    }

    public void updateDone() {
        finish();
    }

    public void backPressed() {
        switch (mCurrentState) {
            case NOT_STARTED:
            case FAILURE:
                mView.showRemindMeLaterDialog();
                break;
            case SUCCESS:
                finish();
                break;
            // IN_PROGRESS ignores back, so the screen cannot be left this way while flashing.
            default:
                break;
        }
    }

    /**
     * Pausing does nothing here; a running update is not stopped.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
