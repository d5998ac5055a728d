/*
 * Connects the six text views of a VetsExpandedViewHolder (name, clinic, address, phone, email and
 * notes) to views with matching ids in source, and releases them on unbind. Each lookup uses
 * Butterknife's findRequiredViewAsType, which fails when an id is absent from the layout or is not
 * a TextView. The field name string appears in that error message. The constructor must run on the
 * UI thread, and unbind may run only once.
 */
package com.beltavio.android.motion.utility.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.motion.R;

public class VetsAdapter$VetsExpandedViewHolder_ViewBinding<T extends VetsAdapter.VetsExpandedViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public VetsAdapter$VetsExpandedViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // source must be a layout containing all six ids, such as layout_row_vet_expanded; a
        // single missing id stops the binding at that line.
        target.mTvVetexpandedrowName = Utils.findRequiredViewAsType(source, R.id.tv_vetexpandedrow_name, "field 'mTvVetexpandedrowName'", TextView.class);
        target.mTvVetexpandedrowClinic = Utils.findRequiredViewAsType(source, R.id.tv_vetexpandedrow_clinic, "field 'mTvVetexpandedrowClinic'", TextView.class);
        target.mTvVetexpandedrowAddresstext = Utils.findRequiredViewAsType(source, R.id.tv_vetexpandedrow_addresstext, "field 'mTvVetexpandedrowAddresstext'", TextView.class);
        target.mTvVetexpandedrowPhonetext = Utils.findRequiredViewAsType(source, R.id.tv_vetexpandedrow_phonetext, "field 'mTvVetexpandedrowPhonetext'", TextView.class);
        target.mTvVetexpandedrowEmailtext = Utils.findRequiredViewAsType(source, R.id.tv_vetexpandedrow_emailtext, "field 'mTvVetexpandedrowEmailtext'", TextView.class);
        target.mTvVetexpandedrowNotestext = Utils.findRequiredViewAsType(source, R.id.tv_vetexpandedrow_notestext, "field 'mTvVetexpandedrowNotestext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field releases the holder's references to the row's views.
        target.mTvVetexpandedrowName = null;
        target.mTvVetexpandedrowClinic = null;
        target.mTvVetexpandedrowAddresstext = null;
        target.mTvVetexpandedrowPhonetext = null;
        target.mTvVetexpandedrowEmailtext = null;
        target.mTvVetexpandedrowNotestext = null;

        // Clearing target both releases the holder and makes any further unbind fail.
        this.target = null;
    }
}
