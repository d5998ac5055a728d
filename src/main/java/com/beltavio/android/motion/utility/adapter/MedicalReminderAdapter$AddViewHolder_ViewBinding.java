/*
 * Wires an AddViewHolder's two text fields to the views with matching ids inside source, and
 * clears them again. Each lookup goes through Butterknife's findRequiredViewAsType, which checks
 * that the view exists and is a TextView. The field name string is used in its error message.
 * unbind may run only once per binding.
 */
package com.beltavio.android.motion.utility.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class MedicalReminderAdapter$AddViewHolder_ViewBinding<T extends MedicalReminderAdapter.AddViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public MedicalReminderAdapter$AddViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mTvWeightfragmentWeight = Utils.findRequiredViewAsType(source, R.id.tv_weightfragment_weight, "field 'mTvWeightfragmentWeight'", TextView.class);
        target.mTvWeightfragmentDate = Utils.findRequiredViewAsType(source, R.id.tv_weightfragment_date, "field 'mTvWeightfragmentDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvWeightfragmentWeight = null;
        target.mTvWeightfragmentDate = null;

        // Dropping the holder reference lets the holder and its views be collected and marks this
        // binding as spent.
        this.target = null;
    }
}
