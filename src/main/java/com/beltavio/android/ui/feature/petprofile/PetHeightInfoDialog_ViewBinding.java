/*
 * ButterKnife binding for PetHeightInfoDialog: the constructor stores the required Toolbar in the
 * target's mToolbar, and unbind clears it and drops the target, so one instance can be unbound
 * only once.
 */
package com.beltavio.android.ui.feature.petprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

/**
 * Binds the dialog's toolbar from its root view and sets it back to null on unbind.
 */
public class PetHeightInfoDialog_ViewBinding<T extends PetHeightInfoDialog> implements Unbinder {
    protected T target;

    @UiThread
    public PetHeightInfoDialog_ViewBinding(T target, View source) {
        this.target = target;

        // This throws if the id is missing or the view is not a Toolbar; the quoted field name
        // appears in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_pethaltinfo, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;

        this.target = null;
    }
}
