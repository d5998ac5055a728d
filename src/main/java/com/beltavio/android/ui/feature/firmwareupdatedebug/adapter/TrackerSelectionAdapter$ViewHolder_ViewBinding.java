/*
 * Looks up the row's three views in the inflated item view by id and stores them into the holder's
 * fields. Construction fails when an id is missing or a view has another type. unbind nulls the
 * fields so the holder no longer references the views, and a second call throws.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public class TrackerSelectionAdapter$ViewHolder_ViewBinding<T extends TrackerSelectionAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TrackerSelectionAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.deviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_trackerselection_deviceinfo, "field 'deviceInfo'", TextView.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.ll_trackerselection_main, "field 'main'", LinearLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_trackerselection_name, "field 'name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.deviceInfo = null;
        target.main = null;
        target.name = null;

        // Clearing target here is what makes a second unbind call fail at the check above.
        this.target = null;
    }
}
