/*
 * Offers one tracker's firmware update and drives its steps through FirmwareUpdateUserPresenter,
 * which calls back into the view methods below to switch between the offer, progress, success and
 * failure states. show() keeps the loader in a static field and packs the TrackerInfo fields into
 * intent extras. onCreate rebuilds the TrackerInfo from those extras and gives the presenter the
 * stored loader, or a new loader whose action does nothing. Every button and the back key go to
 * the presenter. The update is stopped only when the activity is really finishing, and
 * finishActivity drops the static loader.
 */
package com.beltavio.android.ui.feature.firmwareupdate.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.firmwareupdate.data.FirmwareUpdateAvailableLoader;
import com.beltavio.android.ui.feature.firmwareupdate.data.TrackerInfo;
import com.beltavio.android.ui.feature.firmwareupdate.presenter.FirmwareUpdateUserPresenter;
import com.beltavio.android.ui.feature.firmwareupdate.ui.views.FirmwareUpdateProgressView;
import com.beltavio.android.ui.feature.firmwareupdate.ui.views.FirmwareUpdateUserView;

/**
 * Offers the firmware update a FirmwareUpdateAvailableLoader found for one tracker and shows its
 * progress, success or failure.
 */
public class FirmwareUpdateUserActivity extends AppCompatActivity implements FirmwareUpdateUserView {

    /**
     * These keys carry the five TrackerInfo fields through the intent, and onCreate reads them
     * back in the order the TrackerInfo constructor takes them.
     */
    private static final String EXTRA_TRACKER_ID = "tracker_id";
    private static final String EXTRA_MAC = "mac";
    private static final String EXTRA_REVISION = "revision";
    private static final String EXTRA_FIRMWARE = "firmware";
    private static final String EXTRA_VERSION = "version";

    /** The loader that found the update; the presenter holds its search while this screen is up. */
    private static FirmwareUpdateAvailableLoader sLoader;

    private FirmwareUpdateUserPresenter mPresenter;
    private FirmwareUpdateProgressView mProgressView;
    private TextView mMessage;

    /** Use as the loader's action: {@code new FirmwareUpdateAvailableLoader(ctx, 1, info -> show(ctx, loader, info))}. */
    public static void show(Context context, FirmwareUpdateAvailableLoader loader, TrackerInfo info) {
        // The loader cannot travel in an Intent, so it is handed over through this static field
        // until finishActivity clears it. A second show() before that replaces the first loader.
        sLoader = loader;
        context.startActivity(new Intent(context, FirmwareUpdateUserActivity.class)
                .putExtra(EXTRA_TRACKER_ID, info.getTrackerRemoteId())
                .putExtra(EXTRA_MAC, info.getMacAddress())
                .putExtra(EXTRA_REVISION, info.getFirmwareRevision())
                .putExtra(EXTRA_FIRMWARE, info.getFirmware())
                .putExtra(EXTRA_VERSION, info.getFlashingFirmwareVersion()));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmwareupdateuser);
        mProgressView = findViewById(R.id.pv_firmwareupdate_progress);
        mMessage = findViewById(R.id.tv_firmwareupdate_message);

        Intent intent = getIntent();
        // getStringExtra returns null for a missing extra, so an absent field reaches TrackerInfo
        // as null.
        TrackerInfo info = new TrackerInfo(intent.getStringExtra(EXTRA_TRACKER_ID), intent.getStringExtra(EXTRA_MAC),
                intent.getStringExtra(EXTRA_REVISION), intent.getStringExtra(EXTRA_FIRMWARE), intent.getStringExtra(EXTRA_VERSION));
        // Started again after the process was gone, the screen keeps its own (idle) loader.
        FirmwareUpdateAvailableLoader loader = sLoader != null ? sLoader : new FirmwareUpdateAvailableLoader(this, trackerInfo -> { });
        mPresenter = new FirmwareUpdateUserPresenter(this, info, this, loader);

        // Update now and Try again make the same call, so a retry after a failure runs the whole
        // update again.
        findViewById(R.id.btn_firmwareupdate_updatenow).setOnClickListener(v -> mPresenter.updateTracker());
        findViewById(R.id.btn_firmwareupdate_tryagain).setOnClickListener(v -> mPresenter.updateTracker());
        findViewById(R.id.btn_firmwareupdate_updatelater).setOnClickListener(v -> mPresenter.remindMeLater());
        findViewById(R.id.btn_firmwareupdate_done).setOnClickListener(v -> mPresenter.updateDone());
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the screen itself; the presenter decides what happens.
        mPresenter.backPressed();
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false when the activity is destroyed for a configuration change, so only
        // a real finish stops the update.
        if (isFinishing()) {
            mPresenter.stopUpdate();
        }
        super.onDestroy();
    }

    @Override
    public void setUpdateProgress(int percent) {
        // Values above 100 are capped, so 105 shows as 100. Values below 0 pass through unchanged.
        mProgressView.setProgress(Math.min(100, percent));
    }

    @Override
    public void showProgressScreen() {
        // This also hides the failure buttons, so Try again returns to a plain progress layout.
        findViewById(R.id.ll_firmwareupdate_info).setVisibility(View.GONE);
        findViewById(R.id.ll_firmwareupdate_progress).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_firmwareupdate_failurebuttons).setVisibility(View.GONE);
        mMessage.setText(R.string.firmwareupdate_inprogress);
    }

    @Override
    public void showRemindMeLaterDialog() {
        // The positive button calls the presenter's remindMeLater; cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.firmwareupdate_remindmelater)
                .setPositiveButton(R.string.firmwareupdate_updatelater, (dialog, which) -> mPresenter.remindMeLater())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showSuccess() {
        mMessage.setText(R.string.firmwareupdate_success);
        // The Done button becomes visible only here, and its click goes to updateDone.
        findViewById(R.id.btn_firmwareupdate_done).setVisibility(View.VISIBLE);
    }

    @Override
    public void finishActivity() {
        // Clearing the static field means the next show() supplies a fresh loader and this
        // finished screen no longer holds the old one.
        sLoader = null;
        finish();
    }

    @Override
    public void showFailure() {
        mMessage.setText(R.string.firmwareupdate_failure);
        // The progress block is left as it was; only the failure buttons are added below the
        // message.
        findViewById(R.id.ll_firmwareupdate_failurebuttons).setVisibility(View.VISIBLE);
    }
}
