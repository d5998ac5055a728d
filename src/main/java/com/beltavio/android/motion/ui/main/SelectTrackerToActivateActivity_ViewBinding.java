/*
 * Finds the activity's views in a source view, assigns them to its bound fields and clears them
 * again on unbind; ButterKnife.bind in onCreate finds and runs this binder.
 */
package com.beltavio.android.motion.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.ImageTextNavigationLayout;
import com.beltavio.android.ui.views.NonScrollableListView;

/**
 * Holds the activity only until unbind.
 */
public class SelectTrackerToActivateActivity_ViewBinding<T extends SelectTrackerToActivateActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectTrackerToActivateActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // layout must contain all of these ids.
        target.mMotionRow = Utils.findRequiredViewAsType(source, R.id.selecttrackertoactivate_row_motion, "field 'mMotionRow'", ImageTextNavigationLayout.class);
        target.mLvTrackerWithoutPet = Utils.findRequiredViewAsType(source, R.id.selecttrackertoactivate_trackerlist, "field 'mLvTrackerWithoutPet'", NonScrollableListView.class);
        target.mTrackerV2Row = Utils.findRequiredViewAsType(source, R.id.selecttrackertoactivate_row_tractivev2, "field 'mTrackerV2Row'", ImageTextNavigationLayout.class);
        // The tracker list view is looked up again here as the third member of mSubheader, so both
        // fields refer to the same view.
        target.mSubheader = Utils.listOf(
          Utils.findRequiredView(source, R.id.selecttrackertoactivate_divider, "field 'mSubheader'"),
          Utils.findRequiredView(source, R.id.selecttrackertoactivate_row_titleunassignedv2, "field 'mSubheader'"),
          Utils.findRequiredView(source, R.id.selecttrackertoactivate_trackerlist, "field 'mSubheader'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mMotionRow = null;
        target.mLvTrackerWithoutPet = null;
        target.mTrackerV2Row = null;
        target.mSubheader = null;

        // Clearing the target last makes any later unbind call throw.
        this.target = null;
    }
}
