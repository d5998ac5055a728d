/*
 * Wires the four views of a sync log row into an ItemViewHolder's fields and nulls them all on
 * unbind. The constructor must run before unbind, and unbind works only once because it also drops
 * target.
 */
package com.beltavio.android.ui.feature.synclog.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public final class SyncLogAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private SyncLogAdapter.ItemViewHolder target;

    @UiThread
    public SyncLogAdapter$ItemViewHolder_ViewBinding(SyncLogAdapter.ItemViewHolder target, View view) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(view, R.id.tv_synclog_logtitle, "field 'title'",
                TextView.class);
        // The view under tv_synclog_info must be an ImageView, otherwise this lookup throws.
        target.info = Utils.findRequiredViewAsType(view, R.id.tv_synclog_info, "field 'info'",
                ImageView.class);
        // success is fetched as a plain View without a type check, because the adapter only sets
        // its background colour.
        target.success = Utils.findRequiredView(view, R.id.v_synclog_success, "field 'success'");
        target.user = Utils.findRequiredViewAsType(view, R.id.tv_synclog_userid,
                "field 'user'", TextView.class);
    }

    @Override
    public void unbind() {
        SyncLogAdapter.ItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.title = null;
        target.info = null;
        target.success = null;
        target.user = null;
        this.target = null;
    }
}
