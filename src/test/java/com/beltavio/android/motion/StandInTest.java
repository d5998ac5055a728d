package com.beltavio.android.motion;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SyncResult;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;

import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.motion.data.sync.MotionSyncAdapter;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.AppConstants;
import com.beltavio.android.motion.utility.app.MyApplication;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.commons.utils.AccountGeneral;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.util.concurrent.Callable;

import stubs.server.StubServer;

/**
 * Base of the tests that run the app (MyApplication) against the server stand-in: starts it for
 * the test class and points the app's server urls at it.
 */
public abstract class StandInTest {

    /**
     * Shared by every test of a class: started once before them and stopped after them.
     */
    protected static StubServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = StubServer.start(0);
        // The property has to be set before the network is built; useThisServer rebuilds it before
        // each test so it picks this url up.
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

    /**
     * The system part of a process start that Robolectric leaves out: creates the manifest's content
     * providers (FacebookInitProvider sets up the Facebook SDK), which it otherwise makes on first use.
     */
    @Before
    public void createProviders() throws Exception {
        MyApplication app = MyApplication.getInstance();
        // PackageInfo.providers is filled only when GET_PROVIDERS is asked for.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Acquiring a client creates the provider. Closing it releases only the client, and
            // the provider stays created.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /** Registers an account on the stand-in and stores its token as the app does after sign-in. */
    protected static String register(String email) {
        String token = new AuthenticationService(BeltavioRetrofit.getInstance()).registerUser("Wanda", "Walker", email, "secret").blockingGet();
        MotionSharedPrefHelper.getInstance().setToken(token);
        return token;
    }

    /**
     * Registers an account on the stand-in and leaves the app signed in with it, as a sign-in does:
     * its token, its user and the account manager's account holding the token.
     */
    protected static Account signIn(String email) {
        String token = register(email);
        MotionSharedPrefHelper.getInstance().setLoggedInUser(email);
        Account account = new Account(email, AppConstants.getAccountType());
        AccountManager accounts = AccountManager.get(MyApplication.getInstance());
        // The password matches the one register used. addAccountExplicitly returns false, without
        // changing anything, for an account already added.
        accounts.addAccountExplicitly(account, "secret", null);
        accounts.setAuthToken(account, AccountGeneral.AUTHTOKEN_TYPE_FULL_ACCESS_PETBIT, token);
        return account;
    }

    /**
     * The system part of ContentResolver.requestSync: runs the app's sync adapter for the account on
     * a thread of its own, as the sync manager does.
     */
    protected static Thread startSync(Account account) {
        MyApplication app = MyApplication.getInstance();
        // The SyncResult is not read afterwards, so a sync's outcome shows only in the data it
        // leaves behind.
        Thread sync = new Thread(() -> new MotionSyncAdapter(app, true).onPerformSync(account, new Bundle(), BeltavioProvider.AUTHORITY,
                app.getContentResolver().acquireContentProviderClient(BeltavioProvider.AUTHORITY), new SyncResult()));
        sync.start();
        return sync;
    }

    /** Runs the main looper until done, for at most the given seconds. */
    protected static void waitFor(int seconds, Callable<Boolean> done) throws Exception {
        // This makes seconds * 50 rounds of about 20 ms each, for example 60 s gives 3000 rounds.
        // Running out of time throws nothing, so the caller must assert its outcome.
        for (int i = 0; i < seconds * 50 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
