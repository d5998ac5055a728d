/*
 * Bound service that gives the system the binder of a newly built BeltavioAuthenticator, making a
 * new one on each onBind call.
 */
package com.beltavio.android.ui.feature.authentication.commons.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BeltavioAuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {

        BeltavioAuthenticator beltavioAuthenticator = new BeltavioAuthenticator(this);

        return beltavioAuthenticator.getIBinder();
    }
}
