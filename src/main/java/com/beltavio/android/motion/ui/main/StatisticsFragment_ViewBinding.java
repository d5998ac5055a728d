/*
 * Fills the fragment's two view fields from the inflated layout when constructed; unbind sets them
 * back to null and forgets the fragment.
 */
package com.beltavio.android.motion.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;
import com.beltavio.android.ui.TimeChangerControls;

/**
 * Binds the card list and the time controls; both are required, so a layout missing either id
 * throws during binding.
 */
public class StatisticsFragment_ViewBinding<T extends StatisticsFragment> implements Unbinder {
    protected T target;

    @UiThread
    public StatisticsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_statistics, "field 'mListView'", ListView.class);
        target.mTimeChangerControls = Utils.findRequiredViewAsType(source, R.id.timechangercontrols_statistics, "field 'mTimeChangerControls'", TimeChangerControls.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws, so unbind may run only once
        // per binding; StatisticsFragment calls it in onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mListView = null;
        target.mTimeChangerControls = null;

        this.target = null;
    }
}
