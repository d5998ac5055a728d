/*
 * Main screen callbacks for the drawer, pet selection, tracker notices, the screens it opens and
 * the sync status.
 */
package com.beltavio.android.motion.ui.main.viewifs;

import com.beltavio.android.motion.ui.main.dataloader.MainDataLoader;
import com.beltavio.android.motion.utility.bleeventbus.BluetoothStatusEvent;

import java.util.List;

/**
 * What MainPresenter asks of the main screen: its drawer, pop-ups, sync state and the screens it
 * opens.
 */
public interface MainActivityView {

    void createDrawer(List<MainDataLoader.DrawerData> drawerDatas);

    void closeDrawer();

    void showCreatePetActivity();

    void showHighscoreAchievedView(String message, long petId);

    /**
     * The tracker is named by a String; hideTrackerWithoutPetNotification removes the notice
     * again.
     */
    void showTrackerWithoutPetNotification(String tracker);

    void hideTrackerWithoutPetNotification();

    void selectedPetChanged(long petId);

    void onActivePetChanged(long petId);

    void showDebugActivity();

    void showAbout();

    void showBlog();

    void logout();

    void setRefreshing(boolean refreshing);

    /**
     * Like the one-argument form, but also takes a color resource.
     */
    void setRefreshing(boolean refreshing, int colorRes);

    void setSyncInfo(String state, String name, String address);

    void showBleSuccess(BluetoothStatusEvent bluetoothStatusEvent);
}
