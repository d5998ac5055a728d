/*
 * Lists the trackers of the pet named by the BASECOLUMN_ID extra, with one block of rows per
 * motion record. A database observable pushes the records into showDevices, which rebuilds the
 * view list that an inline adapter hands out unchanged. Pulling to refresh only queues a full BLE
 * and server sync. The subscription made in onCreate is ended in onDestroy, before the ButterKnife
 * views are unbound.
 */
package com.beltavio.android.motion.ui.device;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beltavio.android.commons.data.models.user.MotionModel;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;

import android.dfu.util.BleAndServerSyncMsgQueue;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Shows the tracker of one pet: its hardware id, battery level and last sync, read from the
 * motion table; pulling down starts a sync. Extras: BASECOLUMN_ID (pet id), ble_macaddress,
 * PET_NAME.
 */
public class PetbitDeviceActivity extends AppCompatActivity {

  private static final String TAG = PetbitDeviceActivity.class.getSimpleName();

  @BindView(R.id.lv_petbit_device_info)
  ListView mListView;
  @BindView(R.id.iv_petbit_device_header)
  ImageView mHeaderView;
  @BindView(R.id.btn_petbit_device_identify)
  Button mButtonIdentify;
  @BindView(R.id.ptr_devicesdetails)
  SwipeRefreshLayout mPullToRefreshLayout;
  @BindView(R.id.view_petbitdevice_coordinator)
  CoordinatorLayout mCoordinatorLayout;

  private Unbinder mUnbinder;
  private Subscription mMotionSubscription;
  /**
   * Prebuilt row views, three for each motion record in order. The adapter serves them by position
   * instead of inflating its own.
   */
  private final List<View> mRows = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_petbit_device);
    mUnbinder = ButterKnife.bind(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    String petName = getIntent().getStringExtra("PET_NAME");
    if (petName != null) {
      setTitle(petName);
    }
    // The tree holds no identify command for the tracker.
    mButtonIdentify.setVisibility(View.GONE);
    mListView.setAdapter(new BaseAdapter() {
      @Override
      public int getCount() {
        return mRows.size();
      }

      @Override
      public Object getItem(int position) {
        return mRows.get(position);
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      // Returns the prebuilt view and ignores convertView, so rows are not recycled; each view
      // belongs to its own position.
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        return mRows.get(position);
      }
    });
    // The spinner is stopped at once, because queuing the sync does not wait for it. The list
    // changes only when the observable emits again.
    mPullToRefreshLayout.setOnRefreshListener(() -> {
      BleAndServerSyncMsgQueue.addCompleteSyncSequence(TAG);
      mPullToRefreshLayout.setRefreshing(false);
    });
    // Falls back to -1 when the extra is missing, and that value is passed to getMotionObservable
    // unchanged.
    long petId = getIntent().getLongExtra("BASECOLUMN_ID", -1);
    // The subscription is kept so onDestroy can end it.
    mMotionSubscription = SqlBriteObservables.getInstance().getMotionObservable(petId)
        .subscribe(this::showDevices, e -> mRows.clear());
  }

  /**
   * Rebuilds every row on each emission. For example, two records give six rows: id, battery and
   * sync for the first, then the same three for the second.
   */
  private void showDevices(ArrayList<MotionModel> motions) {
    // Clearing first keeps old rows from piling up when the observable emits again.
    mRows.clear();
    for (MotionModel motion : motions) {
      PetbitDeviceId id = new PetbitDeviceId(this);
      id.setTitle(R.string.str_petbit_device_hwid);
      id.setHwId(motion.hw_id);
      mRows.add(id);
      mRows.add(new PetbitDeviceBatteryInfo(this, motion.lastBatteryLevel));
      PetbitDeviceSyncInfo syncInfo = new PetbitDeviceSyncInfo(this, motion.lastSyncTime);
      syncInfo.setLastSynced(motion.lastSyncTime);
      mRows.add(syncInfo);
    }
    ((BaseAdapter) mListView.getAdapter()).notifyDataSetChanged();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Up in the action bar just closes this screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    // Unsubscribing first stops showDevices from touching mListView after unbind.
    mMotionSubscription.unsubscribe();
    mUnbinder.unbind();
    super.onDestroy();
  }
}
