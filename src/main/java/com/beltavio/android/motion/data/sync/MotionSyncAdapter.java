package com.beltavio.android.motion.data.sync;

import android.content.Context;

import com.beltavio.android.commons.data.sync.BeltavioSyncAdapter;
import com.beltavio.android.motion.R;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.ui.feature.authentication.commons.utils.AccountGeneral;

/**
 * The Motion account's sync adapter: a full graph sync of the signed-in user.
 */
public class MotionSyncAdapter extends BeltavioSyncAdapter {

    public MotionSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public String getAuthtokenType() {
        // The sync asks the account for a token of this type.
        return AccountGeneral.AUTHTOKEN_TYPE_FULL_ACCESS_PETBIT;
    }

    @Override
    public String getToken() {
        // Read from the app's shared preferences.
        return MotionSharedPrefHelper.getInstance().getToken();
    }

    /**
     * The raw resource listing, in order, the tables a sync walks.
     */
    @Override
    public int getSyncSettings() {
        // Changing the order in that file changes the order in which tables are synced.
        return R.raw.selective_sync;
    }

    @Override
    public void startSync() {
        // The app holds one sync object; the string only labels who started this sync.
        MyApplication.getInstance().getSync().startSync("MotionSyncAdapter");
    }
}
