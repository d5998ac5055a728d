/*
 * Stores FirmwareUpdateSettingsScreen's toolbar and chunk-size input in its fields, and fails when
 * the layout lacks either id or holds a view of another type. unbind nulls both fields and refuses
 * a second call, because target is cleared the first time.
 */
package com.beltavio.android.ui.feature.firmwareupdatedebug.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beltavio.android.ui.R;
import com.beltavio.android.ui.ui.views.KeyValueInputLayout;

public class FirmwareUpdateSettingsScreen_ViewBinding<T extends FirmwareUpdateSettingsScreen> implements Unbinder {
    protected T target;

    @UiThread
    public FirmwareUpdateSettingsScreen_ViewBinding(T target, View view) {
        this.target = target;
        // Runs during binding, so both fields are set before onCreateView configures them.
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.tb_firmwareupdatesettings_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mChunkSize = Utils.findRequiredViewAsType(view, R.id.kv_firmwareupdatesettings_chunksize, "field 'mChunkSize'", KeyValueInputLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.mChunkSize = null;

        this.target = null;
    }
}
