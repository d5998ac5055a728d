/*
 * Drives the main screen. It passes drawer, highscore and tracker data from MainDataLoader to the
 * MainActivityView, and it forwards active pet changes from ActivePetLoader. It also turns
 * Bluetooth status events into refresh and sync indicators. Its click handlers open screens, and
 * three quick taps on one spot enable developer mode.
 */
package com.beltavio.android.motion.ui.main.presenter;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.annimon.stream.Stream;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.loader.ActivePetLoader;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.ui.main.MotionTermsActivity;
import com.beltavio.android.motion.ui.main.dataloader.MainDataLoader;
import com.beltavio.android.motion.ui.main.viewifs.MainActivityView;
import com.beltavio.android.motion.utility.HelperTime;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothStatusEvent;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.ui.feature.Presenter;
import com.beltavio.android.ui.feature.terms.util.TermUtils;
import com.beltavio.android.utils.stream.StreamUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter implements Presenter, MainDataLoader.MainDataloaderListener {

    private final MainActivityView mView;
    private final MainDataLoader mDataLoader;
    private final ActivePetLoader mActivePetLoader;
    private final MotionSharedPrefHelper mSharedPrefs;

    private static final int DEVMODE_CLICKS_NEEDED = 3;
    /**
     * One week in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    public static final int WEEK_MS = 604800000;

    /**
     * A Handler created with no argument binds to the looper of the thread that builds the
     * presenter. The delayed counter resets run there.
     */
    private Handler mHandler = new Handler();
    private int mDevModeCounter;

    public MainPresenter(MainActivityView mainActivityView) {
        mView = mainActivityView;

        mDataLoader = new MainDataLoader(this);
        mActivePetLoader = new ActivePetLoader(this::onActivePetChanged, MotionDatabaseService.getInstance().getActivePetId());
        mSharedPrefs = MotionSharedPrefHelper.getInstance();
    }

    private void onActivePetChanged(long petId) {
        mView.onActivePetChanged(petId);
    }

    @Override
    public void resume() {
        mDataLoader.resume();
        mActivePetLoader.resume();
    }

    @Override
    public void pause() {
        mDataLoader.pause();
        mActivePetLoader.pause();
    }

    /**
     * An empty drawer list means there are no pets, so the pet creation screen is opened. The
     * terms screen check runs on every drawer load.
     */
    @Override
    public void onDrawerDataLoaded(@NonNull List<MainDataLoader.DrawerData> drawerDatas) {
        mView.createDrawer(drawerDatas);

        if(drawerDatas.isEmpty()) {
            mView.showCreatePetActivity();
        }

        TermUtils.Database.openTermsScreenIfRequired(MyApplication.getContext(), MotionTermsActivity.class);
    }

    /**
     * Each pet is checked separately for a new best week, month and day. One pet can produce up to
     * three dialogs, in that order.
     */
    @Override
    public void onHighscoresLoaded(@NonNull HashMap<Long, SqlBriteObservables.MaxObservableInfos> maxPetPoints) {

        Context context = MyApplication.getContext();

        for (Map.Entry<Long, SqlBriteObservables.MaxObservableInfos> entry : maxPetPoints.entrySet()) {

            SqlBriteObservables.MaxObservableInfos maxObservableInfos = entry.getValue();

            if(HelperTime.shouldShowBestWeekNotification(maxObservableInfos.mPetId, maxObservableInfos.mMaxWeek)) {
                mView.showHighscoreAchievedView(String.format(context.getString(R.string.dialog_best_week), maxObservableInfos.mPetName), maxObservableInfos.mPetId);
            }

            if(HelperTime.shouldShowBestMonthNotification(maxObservableInfos.mPetId, maxObservableInfos.mMaxMonth)) {
                mView.showHighscoreAchievedView(String.format(context.getString(R.string.dialog_best_month), maxObservableInfos.mPetName), maxObservableInfos.mPetId);
            }

            if(HelperTime.shouldShowBestDayNotification(maxObservableInfos.mPetId, maxObservableInfos.mMaxDay)) {
                mView.showHighscoreAchievedView(String.format(context.getString(R.string.dialog_best_day), maxObservableInfos.mPetName), maxObservableInfos.mPetId);
            }
        }

    }

    /**
     * Null entries are filtered out. A tracker is shown when its remind-me-later timestamp is more
     * than a week old; otherwise the notification is hidden. Calls are made in list order, so the
     * last tracker's call reaches the view last.
     */
    @Override
    public void onTrackerWithoutPetLoaded(@NonNull List<String> trackerWithoutPet) {

        Stream.of(trackerWithoutPet)
                .filter(StreamUtil.nullFilter())
                .forEach(tracker -> {
                    if (System.currentTimeMillis() - mSharedPrefs.getRemindMeLaterTimestamp(tracker) > WEEK_MS) {
                        mView.showTrackerWithoutPetNotification(tracker);
                    } else {
                        mView.hideTrackerWithoutPetNotification();
                    }
                });
    }

    public void onAddPetClicked() {
        mView.closeDrawer();
        mView.showCreatePetActivity();
    }

    public void onPetClicked(long petId) {
        mView.selectedPetChanged(petId);
        mView.closeDrawer();
    }

    /**
     * Each tap schedules a reset one second later, and earlier resets are not cancelled. Three
     * taps therefore trigger only if they fall within one second of the first tap after the last
     * reset. Any further tap before the reset triggers again.
     */
    public void onSpaceClicked() {
        mDevModeCounter++;

        // make sure the counter gets reset after 1 second
        mHandler.postDelayed(() -> mDevModeCounter = 0, 1000);

        if (mDevModeCounter >= DEVMODE_CLICKS_NEEDED) {
            // we start the debug activity and enable devmode
            MyApplication.getInstance().getDevModeModule().setDevMode(true);
            mView.showDebugActivity();
        }
    }

    public void onAboutClicked() {
        mView.showAbout();
    }

    public void onLogoutClicked() {
        mView.logout();
    }

    public void onBluetoothStateChanged(BluetoothStatusEvent bluetoothStatusEvent) {
        // IDLE stops the refresh indicator, and SEQUENCE_SENT shows success without touching it.
        // The other listed states keep refreshing with a state-specific color, and any unlisted
        // state is ignored.
        switch (bluetoothStatusEvent.getBluetoothState()) {
            case IDLE:
                mView.setRefreshing(false);
                break;
            case INITIALIZING:
                mView.setRefreshing(true, R.color.ble_initializing);
                mView.setSyncInfo("INITIALIZING: ", bluetoothStatusEvent.getBluetoothCommand().name, bluetoothStatusEvent.getBluetoothCommand().mMotionHwAddress);
                break;
            case SCANNING:
                mView.setRefreshing(true, R.color.ble_scanning);
                mView.setSyncInfo("Scanning: ", bluetoothStatusEvent.getBluetoothCommand().name, bluetoothStatusEvent.getBluetoothCommand().mMotionHwAddress);
                break;
            case CONNECTING:
                mView.setRefreshing(true, R.color.ble_connecting);
                break;
            case COMMUNICATING:
                mView.setRefreshing(true, R.color.ble_communicating);
                mView.setSyncInfo("Communicating: ", bluetoothStatusEvent.getBluetoothCommand().name, bluetoothStatusEvent.getBluetoothCommand().mMotionHwAddress);
                break;
            case SEQUENCE_SENT:
                mView.showBleSuccess(bluetoothStatusEvent);
                break;
            case DISCONNECTING:
                mView.setRefreshing(true, R.color.ble_disconnecting);
                break;
            default:
                break;
        }
    }

    public void onBlogClicked() {
        mView.showBlog();
    }
}
