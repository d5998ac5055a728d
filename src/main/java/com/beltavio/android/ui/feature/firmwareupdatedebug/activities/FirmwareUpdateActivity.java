/*
 * A debug screen that runs a firmware update against a chosen tracker and shows its logs, progress
 * and speed. The public setters setFirmware, setTracker and setChunkSize fill the state that start
 * reads. The menu opens the firmware, tracker and settings dialogs. start builds a new
 * FirmwareUpdate from this state and routes its log lines to post and its status to
 * onStatusUpdate. Pause, resume, stop and the home button act only once both firmware and tracker
 * are set and an update exists. Otherwise isValidData writes an error line to the log list.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvinix.firmware.FirmwareUpdate;
import com.belvinix.firmware.data.BeltavioFirmware;
import com.belvinix.firmware.log.BleLog;
import com.polidea.rxandroidble.RxBleClient;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.firmwareupdatedebug.adapter.FirmwareUpdateLogAdapter;
import com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs.FirmwareSelectionDialog;
import com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs.FirmwareUpdateSettingsScreen;
import com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs.TrackerSelectionDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FirmwareUpdateActivity extends AppCompatActivity {
    @BindView(R.id.rv_firmwareupdate_logs) RecyclerView mLogRecycler;
    @BindView(R.id.tv_firmwareupdate_speed) TextView mSpeedText;
    @BindView(R.id.tv_firmwareupdate_progress) TextView mProgressText;
    @BindView(R.id.tv_firmwareupdate_trackerinfo) TextView mTrackerInfoText;
    @BindView(R.id.tv_firmwareupdate_trackeraddress) TextView mTrackerAddress;
    @BindView(R.id.tv_firmwareupdate_firmwareinfo) TextView mFirmwareVersion;
    @BindView(R.id.tv_firmwareupdate_chunksize) TextView mChunkSizeText;

    private FirmwareUpdateLogAdapter mLogAdapter;
    private FirmwareUpdate mFirmwareUpdate;
    /**
     * Stays null until the first valid start, so every control checks it before use.
     */
    private BeltavioFirmware mCurrentFirmware;
    private TrackerSelectionDialog.DeviceInfo mCurrentTracker;
    private int mChunkSize;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firmwareupdate);
        ButterKnife.bind(this);

        // verbose BLE logging
        RxBleClient.setLogLevel(2);

        mLogAdapter = new FirmwareUpdateLogAdapter();
        mLogRecycler.setAdapter(mLogAdapter);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
            actionBar.setTitle("FW Update");
        }

        // The default chunk size is 4080 bytes, shown as "4080B". start copies it into the
        // firmware.
        setChunkSize(4080);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.action_firmwareupdatefirmware) {
            showFirmwareSelection();
        } else if (item.getItemId() == R.id.action_firmwareupdatetracker) {
            showTrackerSelection();
        } else if (item.getItemId() == android.R.id.home) {
            // isValidData runs first. If firmware or tracker is missing, it logs its error even
            // when no update exists yet.
            if (isValidData() && mFirmwareUpdate != null) {
                mFirmwareUpdate.stop();
            }

            finish();
        } else if (item.getItemId() == R.id.action_firmwareupdatesettings) {
            showSettings();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showSettings() {
        FirmwareUpdateSettingsScreen settingsScreen = FirmwareUpdateSettingsScreen.newInstance();
        settingsScreen.show(getSupportFragmentManager(), "settings_dialog");
    }

    private void showTrackerSelection() {
        TrackerSelectionDialog dialog = TrackerSelectionDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "tracker_selection_dialog");
    }

    private void showFirmwareSelection() {
        FirmwareSelectionDialog dialog = FirmwareSelectionDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "firmware_selection_dialog");
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_firmwareupdate, menu);
        return true;
    }

    @OnClick(R.id.tv_firmwareupdate_resume)
    public void resume() {
        if (isValidData() && mFirmwareUpdate != null) {
            mFirmwareUpdate.resume();
        }
    }

    @OnClick(R.id.tv_firmwareupdate_pause)
    public void pause() {
        if (isValidData() && mFirmwareUpdate != null) {
            mFirmwareUpdate.pause();
        }
    }

    /**
     * This check has a side effect: each failed check adds an error entry to the visible log.
     */
    private boolean isValidData() {
        if (mCurrentTracker == null || mCurrentFirmware == null) {
            mLogAdapter.addMessage(
                    new FirmwareUpdateLogAdapter.Log(
                            "ACTIVITY",
                            BleLog.Type.ERROR,
                            "Make sure you both set firmware and tracker"
                    )
            );
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_firmwareupdate_start)
    public void start() {
        // The log is cleared before validation. An invalid start therefore leaves only the error
        // line in the list.
        mLogAdapter.clearData();

        if (isValidData()) {
            // The chunk size is applied only here. Changing it mid-transfer affects the next
            // start, not the running update.
            mCurrentFirmware.setChunkSize(mChunkSize);

            // Every start builds a new FirmwareUpdate; the previous one is stopped here before it
            // is replaced in the field.
            if (mFirmwareUpdate != null) {
                mFirmwareUpdate.stop();
            }
            mFirmwareUpdate = new FirmwareUpdate(this, mCurrentFirmware, mCurrentTracker.getAddress());
            // Both callbacks are method references on this activity. Log lines reach the
            // RecyclerView through post, and status updates reach the text views through
            // onStatusUpdate.
            mFirmwareUpdate.setLogListener(this::post);
            mFirmwareUpdate.setStatusUpdateAction(this::onStatusUpdate);
            mFirmwareUpdate.start();
        }
    }

    private void onStatusUpdate(final FirmwareUpdate.Status status) {
        // Locale.US with a '.' separator keeps output the same across device locales. The "#.##"
        // pattern keeps at most two decimals: 12.3456 becomes "12.35 %" and 3.0 becomes "3 %".
        DecimalFormatSymbols formatSymbols = new DecimalFormatSymbols(Locale.US);
        formatSymbols.setDecimalSeparator('.');
        DecimalFormat formater = new DecimalFormat("#.##", formatSymbols);
        mProgressText.setText(formater.format(status.percentage) + " %");
        mSpeedText.setText(formater.format(status.speed) + " B/s");
    }

    @OnClick(R.id.tv_firmwareupdate_stop)
    public void stop() {
        if (isValidData() && mFirmwareUpdate != null) {
            mFirmwareUpdate.stop();
        }
    }

    /**
     * Each message is appended, then the list scrolls to the item count so the newest entry comes
     * into view.
     */
    public void post(final BleLog.Source source, final BleLog.Type type, final String message) {
        mLogAdapter.addMessage(new FirmwareUpdateLogAdapter.Log(source.name(), type, message));
        mLogRecycler.smoothScrollToPosition(mLogAdapter.getItemCount());
    }

    public void setTracker(final TrackerSelectionDialog.DeviceInfo deviceInfo) {
        mCurrentTracker = deviceInfo;
        mTrackerAddress.setText(deviceInfo.getAddress());

        // The pet name is added in parentheses with no space only when it is non-null. A name "T1"
        // with pet name "Rex" shows "T1(Rex)", and a null pet name shows "T1".
        final String petName = deviceInfo.getPetName() == null ? "" : "(" + deviceInfo.getPetName() + ")";
        mTrackerInfoText.setText(deviceInfo.getName() + petName);
    }

    public void setFirmware(final BeltavioFirmware firmware, final String text) {
        // The text is shown as given and is not derived from the firmware object.
        mCurrentFirmware = firmware;
        setFirmwareText(text);
    }

    public void setChunkSize(final int chunkSize) {
        mChunkSize = chunkSize;
        mChunkSizeText.setText(mChunkSize + "B");
    }

    public TrackerSelectionDialog.DeviceInfo getCurrentTrackerInfo() {
        return mCurrentTracker;
    }

    public void setFirmwareText(final String text) {
        mFirmwareVersion.setText(text);
    }
}
