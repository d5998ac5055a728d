/*
 * Fills TrackerSelectionDialog's device-list RecyclerView and toolbar fields from its view and
 * clears them again in unbind. unbind throws on a second call, because target is nulled on the
 * first.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public final class TrackerSelectionDialog_ViewBinding implements Unbinder {
    private TrackerSelectionDialog target;

    @UiThread
    public TrackerSelectionDialog_ViewBinding(TrackerSelectionDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view is
        // not of the requested type.
        target.deviceInfo = Utils.findRequiredViewAsType(source, R.id.rv_trackerselection_deviceinfo, "field 'deviceInfo'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_trackerselection_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        TrackerSelectionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.deviceInfo = null;
        target.toolbar = null;

        this.target = null;
    }
}
