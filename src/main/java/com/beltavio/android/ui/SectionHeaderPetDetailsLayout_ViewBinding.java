/*
 * Connects a SectionHeaderPetDetailsLayout to its inflated view. The constructor stores the
 * tv_title view in the target's mTvTitle, and unbind clears that field and then the target
 * reference.
 */
package com.beltavio.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the header's title text and sets it back to null on unbind.
 */
public class SectionHeaderPetDetailsLayout_ViewBinding<T extends SectionHeaderPetDetailsLayout> implements Unbinder {
    protected T target;

    @UiThread
    public SectionHeaderPetDetailsLayout_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if tv_title is absent or is not a TextView, and names the
        // given field in its message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvTitle = null;

        this.target = null;
    }
}
