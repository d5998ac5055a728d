/*
 * Wires FirmwareSelectionDialog to its inflated layout. It stores the toolbar and tracker-info
 * views in the dialog's fields and sets click listeners that call downloadFirmware and chooseFile.
 * The two button views are kept in fields so unbind can detach those listeners as well as null the
 * dialog's fields. A second unbind throws.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public class FirmwareSelectionDialog_ViewBinding<T extends FirmwareSelectionDialog> implements
        Unbinder {
    protected T target;

    /**
     * Download button, kept only so unbind can remove its listener.
     */
    private View view2131492941;

    /**
     * Choose-file button, kept for the same reason.
     */
    private View view2131492940;

    @UiThread
    public FirmwareSelectionDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_firmwareselection_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTrackerInfo = Utils.findRequiredViewAsType(source, R.id.tv_firmwareselection_trackerinfo, "field 'mTrackerInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_firmwareselection_downloadlatest, "method 'downloadFirmware'");
        view2131492941 = view;
        // DebouncingOnClickListener lets one click through and ignores further clicks until it
        // re-enables, so a quick double tap starts one download, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadFirmware();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_firmwareselection_choosefile, "method 'chooseFile'");
        view2131492940 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseFile();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mToolbar = null;
        target.mTrackerInfo = null;

        // Removing the listeners drops their references to target, so the buttons no longer keep
        // the dialog reachable after unbind.
        view2131492941.setOnClickListener(null);
        view2131492941 = null;
        view2131492940.setOnClickListener(null);
        view2131492940 = null;

        this.target = null;
    }
}
