/*
 * Displays the pet's daily points, goal, activity circles and avatar, which the presenter sets
 * through the TodayFragmentView methods, along with Bluetooth and location warning views. A
 * pull-to-refresh is handed to the hosting MainActivity, which reports progress back through
 * setRefreshing. The presenter follows onResume and onPause; on resume the Bluetooth view always
 * subscribes, but the location view subscribes only when the permission is known to be granted.
 * The refresh state is cached so that a value set while no view exists is applied once the view is
 * created.
 */
package com.beltavio.android.motion.ui.main;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.ui.main.presenter.TodayFragmentPresenter;
import com.beltavio.android.motion.ui.main.viewifs.TodayFragmentView;
import com.beltavio.android.motion.utility.ActivityParameter;
import com.beltavio.android.ui.AvatarLayout;
import com.beltavio.android.ui.layoutcards.DailyPointsLayoutCard;
import com.beltavio.android.ui.layoutcards.PercentageCirclesLayoutCard;
import com.beltavio.android.ui.views.ConnectionDisabledView;

/**
 * Shows the daily results of the pet.
 */
public class TodayFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener, TodayFragmentView {

    @BindView(R.id.percentagecircles)
    PercentageCirclesLayoutCard mLayoutCirclePercentage;

    @BindView(R.id.dailypoints)
    DailyPointsLayoutCard mLayoutDailyPoints;

    @BindView(R.id.avatar)
    AvatarLayout avatar;

    @BindView(R.id.ptr_today)
    SwipeRefreshLayout mPullToRefreshLayout;

    @BindView(R.id.view_today_bluetoothdisabled)
    ConnectionDisabledView mVBluetoothDisabled;

    @BindView(R.id.view_today_locationdisabled)
    ConnectionDisabledView mVLocationDisabled;

    private TodayFragmentPresenter mPresenter;

    private Unbinder mUnbinder;
    private boolean mIsRefreshing;
    private boolean mIsLocationPermissionGranted;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public TodayFragment() {
    }

    public static TodayFragment newInstance() {
        return new TodayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View rootView = inflater.inflate(R.layout.fragment_today, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        initPullLayout();

        mVLocationDisabled.setDefault();
        mVBluetoothDisabled.setDefault();
        // When Bluetooth is switched on through the warning view, Bluetooth starts only if the
        // location view also reports its state as enabled; the cast requires a MainActivity host.
        mVBluetoothDisabled.setAfterConnectionEnabledListener(() -> {
            if (mVLocationDisabled.isStateEnabled()) {
                ((MainActivity) getActivity()).startBluetooth("Start automatically after user enables ble.", false);
            }
        });

        mPresenter = new TodayFragmentPresenter(this);

        // The permission is read once here; isLocationPermissionGranted updates it later.
        RxPermissions mRxPermission = new RxPermissions(getActivity());
        mIsLocationPermissionGranted = mRxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);

        return rootView;
    }

    /**
     * Stores the location permission state and subscribes to location state changes.
     */
    public void isLocationPermissionGranted(boolean isLocationPermissionGranted) {
        mIsLocationPermissionGranted =  isLocationPermissionGranted;
        mVLocationDisabled.subscribe();
    }

    /**
     * Called from onResume, so the location view subscribes only when the last known permission
     * state is granted.
     */
    private void createLocationSubscription() {
        if(mIsLocationPermissionGranted) {
            mVLocationDisabled.subscribe();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing removes any items already added to the menu before this fragment's turn.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
        mVBluetoothDisabled.subscribe();
        createLocationSubscription();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is why setRefreshing and
        // setRefreshingColor check the layout for null.
        mUnbinder.unbind();
    }

    /**
     * Prepares the behavior of the swipe down refresh layout
     */
    private void initPullLayout() {
        mPullToRefreshLayout.setOnRefreshListener(this);
        mPullToRefreshLayout.setColorSchemeResources(
                R.color.color_tt_light_blue,
                R.color.white,
                R.color.color_tt_light_blue,
                R.color.white
        );
        // Applies a state that setRefreshing stored before the view existed or while it was
        // destroyed.
        mPullToRefreshLayout.setRefreshing(mIsRefreshing);
    }

    @Override
    public void onRefresh() {
        ((MainActivity) getActivity()).onRefreshStarted();
    }

    /**
     * Updates the RefreshLayout spinner
     */
    public void setRefreshing(boolean refreshing) {
        // Before onCreateView or after onDestroyView the layout is null, but the state is still
        // stored for initPullLayout.
        if(mPullToRefreshLayout != null) {
            mPullToRefreshLayout.setRefreshing(refreshing);
        }
        this.mIsRefreshing = refreshing;
    }

    public void setRefreshingColor(int colorRefreshing) {
        // The color is not stored, so a call while the view is absent is lost, and a recreated
        // view starts with the colors from initPullLayout.
        if(mPullToRefreshLayout != null) {
            mPullToRefreshLayout.setColorSchemeResources(
                    colorRefreshing,
                    android.R.color.white,
                    colorRefreshing,
                    android.R.color.white
            );
        }
    }

    // ---------------------------------- TodayFragmentView --------------------------------------

    @Override
    public void setAvatarImage(@NonNull String petImagePath) {
        avatar.setImageResourceFromFile(this, petImagePath);
    }

    @Override
    public void setPetPoints(int petPoints) {
        mLayoutDailyPoints.setPetPoints(petPoints);
    }

    @Override
    public void setGoal(int goal) {
        mLayoutDailyPoints.setGoal(goal);
    }

    @Override
    public void setPercentageCircles(int rest, int exercise, int activity) {
        // ActivityParameter takes activity first and rest third, the reverse of this method's
        // order; the fourth value is always 0 here.
        mLayoutCirclePercentage.setProgressValues(new ActivityParameter(activity, exercise, rest, 0));
    }

    @Override
    public void setAvatarImageDefault() {
        avatar.setDeaultImage();
    }

    @Override
    public void showNoSubscriptionIndication(String formattedDate) {
        mLayoutDailyPoints.setToNoSubscription(getActivity(), formattedDate);
    }

    @Override
    public void hideNoSubscriptionIndication() {
        mLayoutDailyPoints.hideNoSubscriptionError();
    }
}
