/*
 * Connects a SelectBreedLayout to its inflated view. The constructor stores the breed type
 * TextView in the target's mTextView, and unbind clears that field and the target reference.
 */
package com.beltavio.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the breed text and sets it back to null on unbind.
 */
public class SelectBreedLayout_ViewBinding<T extends SelectBreedLayout> implements Unbinder {
    protected T target;

    @UiThread
    public SelectBreedLayout_ViewBinding(T target, View source) {
        this.target = target;

        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_layout_selectbreed_breedtype, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once the target is cleared, a second unbind throws, so each binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTextView = null;

        this.target = null;
    }
}
