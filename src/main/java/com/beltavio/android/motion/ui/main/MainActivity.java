/*
 * Hosts the main UI and carries out what MainPresenter asks through MainActivityView: it swaps
 * fragments, opens screens, rebuilds the drawer and shows sync state. onCreate sets up the views,
 * adds MainFragment on a fresh start, and creates the presenter, a survey loader that redraws the
 * drawer and a firmware update loader. It also subscribes to the BLE bus, sending Bluetooth status
 * to the presenter and errors to a helper. onResume and onPause start and stop the presenter and
 * both loaders. onDestroy drops the bus subscriptions. The active pet id lives in
 * MotionDatabaseService: selectedPetChanged writes it and createDrawer reads it.
 */
package com.beltavio.android.motion.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import android.dfu.util.BleAndServerSyncMsgQueue;
import android.dfu.util.BleHelperFunctions;

import com.beltavio.android.commons.network.loader.PetSurveyLoader;
import com.beltavio.android.drawer.DrawerMenu;
import com.beltavio.android.drawer.events.DrawerCallbacks;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.main.LoginHandlerImpl;
import com.beltavio.android.motion.ui.main.dataloader.MainDataLoader;
import com.beltavio.android.motion.ui.main.presenter.MainPresenter;
import com.beltavio.android.motion.ui.main.viewifs.MainActivityView;
import com.beltavio.android.motion.utility.MotionConstants;
import com.beltavio.android.motion.utility.bleeventbus.BleEventBus;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothErrorEvent;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothStatusEvent;
import com.beltavio.android.motion.utility.drawer.DrawerContentHelper;
import com.beltavio.android.motion.utility.drawer.DrawerMenuItemData;
import com.beltavio.android.mirada.ui.activity.MiradaActivity;
import com.beltavio.android.orxo2.Orxo;
import com.beltavio.android.ui.MotionUserDetailsActivity;
import com.beltavio.android.ui.feature.blog.BlogActivity;
import com.beltavio.android.ui.feature.firmwareupdate.data.FirmwareUpdateAvailableLoader;
import com.beltavio.android.ui.feature.firmwareupdate.ui.activities.FirmwareUpdateUserActivity;
import com.beltavio.android.ui.feature.firmwareupdatedebug.activities.FirmwareUpdateActivity;
import com.beltavio.android.ui.feature.synclog.ui.activities.SyncLogActivity;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The main screen: the five tabs of MainFragment under a toolbar, the drawer with the user's pets,
 * and the BLE sync state. MainPresenter decides; this screen shows and opens what it asks for.
 */
public class MainActivity extends AppCompatActivity implements MainActivityView {

    /**
     * Fragment tags. setRefreshing and onActivePetChanged find MainFragment again through
     * TAG_MAIN. TAG_ABOUT names both the about fragment and its back stack entry.
     */
    private static final String TAG_MAIN = "main";
    private static final String TAG_ABOUT = "about";

    private MainPresenter mPresenter;
    private PetSurveyLoader mPetSurveyLoader;
    private FirmwareUpdateAvailableLoader mFirmwareUpdateLoader;
    private Orxo mOrxo;
    private DrawerMenu mDrawerMenu;
    /**
     * The last pets passed to createDrawer, kept so a survey result or a pet change can rebuild
     * the drawer. It is null until the first createDrawer.
     */
    private List<MainDataLoader.DrawerData> mDrawerDatas;

    private Toolbar mToolbar;
    private View mTrackerWithoutPet;
    private TextView mTrackerWithoutPetText;
    /**
     * Line under the toolbar area that shows BLE sync progress. setSyncInfo shows it, and
     * setRefreshing(false) hides it.
     */
    private TextView mSyncInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mTrackerWithoutPet = findViewById(R.id.ll_main_trackerwithoutpet);
        mTrackerWithoutPetText = findViewById(R.id.tv_main_trackerwithoutpet);
        mSyncInfo = findViewById(R.id.tv_main_syncinfo);
        findViewById(R.id.btn_main_trackerwithoutpet).setOnClickListener(v -> showCreatePetActivity());

        // Only on a fresh start: after recreation the fragment manager restores MainFragment under
        // TAG_MAIN itself, and replacing it again would build a new instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_main_content, MainFragment.newInstance(), TAG_MAIN)
                    .commit();
        }

        // A widget's tap opens the main screen on the widget's pet.
        long widgetPetId = getIntent().getLongExtra(MotionConstants.WIDGET_INTENT_PET_ID, MotionConstants.WIDGET_NO_ID);
        // This runs before the presenter exists, so it only stores the active pet id. WIDGET_NO_ID
        // means the screen was not opened from a widget.
        if (widgetPetId != MotionConstants.WIDGET_NO_ID) {
            selectedPetChanged(widgetPetId);
        }

        mPresenter = new MainPresenter(this);
        // A survey result rebuilds the drawer from the cached pets, and the loader is passed into
        // initDrawer. Before the first createDrawer there is nothing to rebuild.
        mPetSurveyLoader = new PetSurveyLoader(survey -> {
            if (mDrawerDatas != null) {
                createDrawer(mDrawerDatas);
            }
        });
        // Looks for a tracker with older firmware nearby and offers it the update, one at a time.
        mFirmwareUpdateLoader = new FirmwareUpdateAvailableLoader(this, 1,
                info -> FirmwareUpdateUserActivity.show(this, mFirmwareUpdateLoader, info));
        // Bus events are delivered on the main thread, so the handlers below may touch views. Each
        // handler returns Unit because it is passed as a Kotlin function.
        mOrxo = new Orxo(this, BleEventBus.getInstance().getBus(), AndroidSchedulers.mainThread());
        mOrxo.subscribe(BluetoothStatusEvent.class, event -> {
            mPresenter.onBluetoothStateChanged(event);
            return kotlin.Unit.INSTANCE;
        });
        mOrxo.subscribe(BluetoothErrorEvent.class, event -> {
            // BLE errors skip the presenter and go straight to the shared handler, together with
            // the cl_main_content view.
            BleHelperFunctions.handleBleError(findViewById(R.id.cl_main_content), event);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter resumes first and the loaders after it; onPause stops them in the reverse
        // order.
        mPresenter.resume();
        mPetSurveyLoader.resume();
        mFirmwareUpdateLoader.resume();
    }

    @Override
    protected void onPause() {
        mPetSurveyLoader.pause();
        mFirmwareUpdateLoader.pause();
        mPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Ends the bus subscriptions made in onCreate, so no BLE event reaches a destroyed screen.
        mOrxo.unregister();
        super.onDestroy();
    }

    /**
     * Called from the Today tab when Bluetooth was switched on: queues a sync of every tracker.
     */
    public void startBluetooth(String reason, boolean force) {
        // Every call queues the complete sync sequence under the given reason. For example,
        // onRefreshStarted passes "Pull to refresh".
        BleAndServerSyncMsgQueue.addCompleteSyncSequence(reason);
    }

    /**
     * Pull to refresh on the Today tab: sync the trackers, then the server.
     */
    public void onRefreshStarted() {
        startBluetooth("Pull to refresh", true);
    }

    @Override
    public void createDrawer(List<MainDataLoader.DrawerData> drawerDatas) {
        mDrawerDatas = drawerDatas;
        // The drawer is rebuilt from scratch on each call, and initDrawer is given the active pet
        // id as it is at this moment.
        mDrawerMenu = DrawerContentHelper.initDrawer(mToolbar, this, drawerDatas,
                MotionDatabaseService.getInstance().getActivePetId(), mPetSurveyLoader);
        mDrawerMenu.setCallbacks(new DrawerCallbacks.Builder()
                .menuItemClicked(this::onMenuItemClicked)
                // The header shows the user's name, mail and picture: it opens the user profile.
                .headerClicked(() -> startActivity(new Intent(this, MotionUserDetailsActivity.class)))
                .build());
        // The drawer comes after onPostCreate, once the pets are loaded: its toggle puts the
        // drawer icon on the toolbar only now.
        mDrawerMenu.syncState();
    }

    private void onMenuItemClicked(int id) {
        // The clicked id indexes DrawerContentHelper's static mMenuItems table, so the id must
        // come from the drawer built from that table.
        DrawerMenuItemData item = DrawerContentHelper.mMenuItems[id];
        switch (item.mType) {
            case PET:
                mPresenter.onPetClicked(item.mLocalPetId);
                break;
            case ADD_PET:
                mPresenter.onAddPetClicked();
                break;
            case SPACE:
                mPresenter.onSpaceClicked();
                break;
            case BLOG:
                mPresenter.onBlogClicked();
                break;
            case ABOUT:
                mPresenter.onAboutClicked();
                break;
            case LOGOUT:
                mPresenter.onLogoutClicked();
                break;
            // Other item types do nothing here.
            default:
                break;
        }
    }

    @Override
    public void closeDrawer() {
        // mDrawerMenu stays null until the first createDrawer, so a close request before then is
        // dropped.
        if (mDrawerMenu != null) {
            mDrawerMenu.closeDrawer();
        }
    }

    @Override
    public void showCreatePetActivity() {
        startActivity(new Intent(this, SelectTrackerToActivateActivity.class));
    }

    @Override
    public void showHighscoreAchievedView(String message, long petId) {
        // A plain acknowledgement: the OK button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialog_highscore_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void showTrackerWithoutPetNotification(String tracker) {
        // The tracker text fills the placeholder of main_trackerwithoutpet. The banner stays
        // visible until hideTrackerWithoutPetNotification runs.
        mTrackerWithoutPetText.setText(getString(R.string.main_trackerwithoutpet, tracker));
        mTrackerWithoutPet.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTrackerWithoutPetNotification() {
        mTrackerWithoutPet.setVisibility(View.GONE);
    }

    @Override
    public void selectedPetChanged(long petId) {
        // Only stores the id; the fragment and the drawer follow in onActivePetChanged.
        MotionDatabaseService.getInstance().setActivePetId(petId);
    }

    @Override
    public void onActivePetChanged(long petId) {
        // The tab fragment is told first. The drawer is then rebuilt from the cached pets so it
        // reads the new active pet id.
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag(TAG_MAIN);
        if (mainFragment != null) {
            mainFragment.onActivePetChanged(petId);
        }
        if (mDrawerDatas != null) {
            createDrawer(mDrawerDatas);
        }
    }

    /**
     * Developer mode is on: lists the debug screens.
     */
    @Override
    public void showDebugActivity() {
        Toast.makeText(this, R.string.main_devmode_enabled, Toast.LENGTH_SHORT).show();
        // The debug screens the app holds, in the order of main_debug_screens.
        Class<?>[] screens = {MiradaActivity.class, SyncLogActivity.class, FirmwareUpdateActivity.class};
        // which is the tapped row's index into screens, so the array must list the screens in the
        // same order as main_debug_screens.
        new AlertDialog.Builder(this)
                .setItems(R.array.main_debug_screens, (dialog, which) -> startActivity(new Intent(this, screens[which])))
                .show();
    }

    @Override
    public void showAbout() {
        // About replaces MainFragment in the content frame and is put on the back stack, so Back
        // returns to MainFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_main_content, MotionAboutFragment.newInstance(), TAG_ABOUT)
                .addToBackStack(TAG_ABOUT)
                .commit();
    }

    @Override
    public void showBlog() {
        startActivity(BlogActivity.createIntent(this, getString(R.string.main_blog_url)));
    }

    @Override
    public void logout() {
        // Hands over to the launcher, which signs the user out, restarts sign-in in a cleared task
        // and finishes this screen.
        LoginHandlerImpl.logout(this);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag(TAG_MAIN);
        if (mainFragment != null) {
            mainFragment.setRefreshing(refreshing);
        }
        // The sync line is hidden only when refreshing stops; while a refresh runs, setSyncInfo
        // controls it.
        if (!refreshing) {
            mSyncInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing, int colorRes) {
        MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag(TAG_MAIN);
        if (mainFragment != null) {
            mainFragment.setRefreshingColor(colorRes);
        }
        // The color is set first, then the same path as setRefreshing(boolean) runs, including
        // hiding the sync line when refreshing stops.
        setRefreshing(refreshing);
    }

    @Override
    public void setSyncInfo(String state, String name, String address) {
        // A null name or address becomes empty. For example, state "Syncing ", name "Tracker" and
        // address null give "Syncing Tracker ", because state is joined to the name with no space
        // added.
        mSyncInfo.setText(state + (name != null ? name : "") + " " + (address != null ? address : ""));
        mSyncInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBleSuccess(BluetoothStatusEvent bluetoothStatusEvent) {
        // Every success shows the same short message, anchored on the content frame.
        Snackbar.make(findViewById(R.id.fl_main_content), R.string.main_sync_success, Snackbar.LENGTH_SHORT).show();
    }
}
