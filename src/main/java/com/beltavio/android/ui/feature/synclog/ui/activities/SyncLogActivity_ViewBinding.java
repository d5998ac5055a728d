/*
 * Binds SyncLogActivity's log RecyclerView and toolbar from a root view and releases them on
 * unbind. The class is final and takes no type parameter, so it binds exactly this activity type.
 */
package com.beltavio.android.ui.feature.synclog.ui.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;

public final class SyncLogActivity_ViewBinding implements Unbinder {
    private SyncLogActivity target;

    @UiThread
    public SyncLogActivity_ViewBinding(SyncLogActivity syncLogActivity, View view) {
        this.target = syncLogActivity;
        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        syncLogActivity.logRecycler = Utils.findRequiredViewAsType(view, R.id.rv_synclog_logs, "field 'logRecycler'", RecyclerView.class);
        syncLogActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.tb_synclog, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SyncLogActivity syncLogActivity = this.target;
        // A null target means the bindings were already cleared.
        if (syncLogActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        syncLogActivity.logRecycler = null;
        syncLogActivity.toolbar = null;
        this.target = null;
    }
}
