package com.beltavio.android.motion;

import com.beltavio.android.motion.utility.app.MyApplication;

import com.beltavio.android.network.BeltavioRetrofit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import stubs.server.StubServer;

/**
 * Base of the tests that run the app (MyApplication) against the server stand-in: starts it for
 * the test class and points the app's server urls at it.
 */
public abstract class StandInTest {

    protected static StubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = StubServer.start(0);
        System.setProperty(MyApplication.SERVER_PROPERTY, sServer.getUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(MyApplication.SERVER_PROPERTY);
        sServer.stop();
    }

    @Before
    public void useThisServer() {
        // An earlier test class may have built the network with another stand-in's url.
        BeltavioRetrofit.getInstance().recreate();
    }
}
