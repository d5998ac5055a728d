/*
 * Binds the header holder's title to the tv_rowdate_header TextView in the given row view and
 * clears it again on unbind.
 */
package com.beltavio.android.ui.feature.synclog.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public final class SyncLogAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private SyncLogAdapter.HeaderViewHolder target;

    @UiThread
    public SyncLogAdapter$HeaderViewHolder_ViewBinding(SyncLogAdapter.HeaderViewHolder target, View view) {
        this.target = target;

        // Throws if the id is absent or not a TextView; the quoted field text names the field in
        // that error.
        target.title = Utils.findRequiredViewAsType(view, R.id.tv_rowdate_header, "field 'title'",
                TextView.class);
    }

    @Override
    public void unbind() {
        SyncLogAdapter.HeaderViewHolder target = this.target;
        // Unbinding twice fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.title = null;
        this.target = null;
    }
}
