/*
 * Assigns the target's title and content TextViews from the source view, and
 * findRequiredViewAsType throws when a view is missing or of another type. unbind clears both
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.beltavio.android.ui.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

/**
 * Binds the title and content texts of the empty list view and sets them back to null on unbind.
 */
public class EmptyListView_ViewBinding<T extends EmptyListView> implements Unbinder {
    protected T target;

    @UiThread
    public EmptyListView_ViewBinding(T target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.pet_hero_card_title, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.pet_hero_card_birthday, "field 'mContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mContent = null;

        this.target = null;
    }
}
