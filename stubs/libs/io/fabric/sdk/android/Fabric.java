// Stand-in for Fabric's io.fabric.sdk.android.Fabric (Fabric SDK, not served on Maven Central).
// No crash-report or analytics service is started: the kits are only named in the log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {

    private static final String TAG = "Fabric";

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            Log.d(TAG, "Kit not started (stand-in): " + kit.getClass().getSimpleName());
        }
    }
}
