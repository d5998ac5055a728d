package com.beltavio.android.ui.feature.authentication;

import android.provider.Settings;

import com.beltavio.android.commons.util.LibApp;
import com.beltavio.android.commons.util.app.modules.NetworkInit;
import com.beltavio.android.network.Constants;

/**
 * The library's application object with the network settings only, without its other modules
 * (sync, analytics), so that LibApp.getContext() and the network layer that the screens and
 * BeltavioNetworkError use are set up. No request reaches a server in these tests.
 */
public class AuthTestApp extends LibApp {

    /**
     * Only NetworkInit runs here; nothing else the app would start is set up.
     */
    @Override
    public void onCreate() {
        // A device always has one; the server log's app info reads it.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        // Every endpoint shares this loopback base. The tests here send no request, so it is never
        // contacted.
        String url = "http://127.0.0.1:9";
        new NetworkInit(
                new NetworkInit.Base(Constants.ClientType.MOTION, Constants.Environment.PRODUCTION, 3, 1),
                new NetworkInit.Url(url + "/graph", url + "/resource", url, url + "/status/", url + "/media", url + "/channel"),
                new NetworkInit.Header("", "", "1", "1.0"),
                new NetworkInit.Misc("")).init();
    }
}
