package com.beltavio.android.motion;

import android.provider.Settings;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.motion.utility.app.MyApplication;

import java.lang.reflect.Field;

/**
 * The tests' default application (robolectric.properties): the app's own, on a device that has an
 * id, which Robolectric's settings lack and the server log reads once for the whole run, and whose
 * server urls point at this machine.
 */
public class DeviceTestApp extends MyApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate(), which is where the app reads it.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Tests without the server stand-in reach no shipped host: nothing listens on this port.
        if (System.getProperty(SERVER_PROPERTY) == null) {
            System.setProperty(SERVER_PROPERTY, "http://127.0.0.1:9");
        }
        // Runs only after the id and the url are in place.
        super.onCreate();
        // A device starts each process without the database service; Robolectric keeps statics
        // from test to test, and the upload service the last one made holds that test's database.
        try {
            Field service = DatabaseService.class.getDeclaredField("sInstance");
            service.setAccessible(true);
            service.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A failed reset fails the app's creation, and with it the test.
            throw new AssertionError(e);
        }
    }
}
