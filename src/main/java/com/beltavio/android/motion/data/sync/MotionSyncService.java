/*
 * Gives the system's sync framework one MotionSyncAdapter per process: onCreate builds it once
 * under a static lock, and onBind returns its binder.
 */
package com.beltavio.android.motion.data.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Bound by the system's sync manager: hands it the one MotionSyncAdapter.
 */
public class MotionSyncService extends Service {

    private static final Object sLock = new Object();
    private static MotionSyncAdapter sSyncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // The lock keeps two service creations from each building an adapter.
        synchronized (sLock) {
            if (sSyncAdapter == null) {
                sSyncAdapter = new MotionSyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
