/*
 * Finds the fragment's six views in the inflated layout, assigns them to its bound fields and sets
 * them to null again on unbind; TodayFragment keeps the Unbinder that ButterKnife.bind returns and
 * calls unbind from onDestroyView.
 */
package com.beltavio.android.motion.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.AvatarLayout;
import com.beltavio.android.ui.layoutcards.DailyPointsLayoutCard;
import com.beltavio.android.ui.layoutcards.PercentageCirclesLayoutCard;
import com.beltavio.android.ui.views.ConnectionDisabledView;

/**
 * Keeps the fragment until unbind, which clears it to mark the binding as released.
 */
public class TodayFragment_ViewBinding<T extends TodayFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TodayFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is of another type,
        // so fragment_today must hold all six views.
        target.mLayoutCirclePercentage = Utils.findRequiredViewAsType(source, R.id.percentagecircles, "field 'mLayoutCirclePercentage'", PercentageCirclesLayoutCard.class);
        target.mLayoutDailyPoints = Utils.findRequiredViewAsType(source, R.id.dailypoints, "field 'mLayoutDailyPoints'", DailyPointsLayoutCard.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarLayout.class);
        target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_today, "field 'mPullToRefreshLayout'", SwipeRefreshLayout.class);
        target.mVBluetoothDisabled = Utils.findRequiredViewAsType(source, R.id.view_today_bluetoothdisabled, "field 'mVBluetoothDisabled'", ConnectionDisabledView.class);
        target.mVLocationDisabled = Utils.findRequiredViewAsType(source, R.id.view_today_locationdisabled, "field 'mVLocationDisabled'", ConnectionDisabledView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first one set the target to null; TodayFragment calls
        // it once in each onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLayoutCirclePercentage = null;
        target.mLayoutDailyPoints = null;
        target.avatar = null;
        target.mPullToRefreshLayout = null;
        target.mVBluetoothDisabled = null;
        target.mVLocationDisabled = null;

        this.target = null;
    }
}
