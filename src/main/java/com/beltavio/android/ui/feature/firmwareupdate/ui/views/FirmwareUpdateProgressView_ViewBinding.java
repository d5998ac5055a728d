/*
 * ButterKnife binding for FirmwareUpdateProgressView: the constructor stores the required
 * ImageView in the target's mCenterIcon, and unbind clears that field and drops the target, so one
 * instance can be unbound only once.
 */
package com.beltavio.android.ui.feature.firmwareupdate.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

/**
 * Binds the icon in the middle of the progress circle and sets it back to null on unbind.
 */
public class FirmwareUpdateProgressView_ViewBinding<T extends FirmwareUpdateProgressView> implements Unbinder {
    protected T target;

    @UiThread
    public FirmwareUpdateProgressView_ViewBinding(T target, View source) {
        this.target = target;

        // This throws if the id is missing or the view is not an ImageView; the quoted field name
        // appears in that error.
        target.mCenterIcon = Utils.findRequiredViewAsType(source, R.id.iv_firmwareupdateprogress_content, "field 'mCenterIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCenterIcon = null;

        this.target = null;
    }
}
