package com.beltavio.android.ui.feature.petprofile;

import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.util.app.modules.AppSyncModule;
import com.beltavio.android.network.Constants;
import com.beltavio.android.ui.feature.authentication.AuthTestApp;

/**
 * The library's application object with the network settings, the provider authority and a sync
 * module that does not sync, which the pet screens' repositories call after writing, and a database
 * of the test's own (as MyApplication sets it up), not one an earlier test class left behind.
 */
public class PetsTestApp extends AuthTestApp {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set up after the parent's onCreate so the repositories get this application's database.
        SqlBriteDatabase.setUp(this);
        setSync(new AppSyncModule());
        Constants.getInstance().setAuthority(BeltavioProvider.AUTHORITY);
    }
}
