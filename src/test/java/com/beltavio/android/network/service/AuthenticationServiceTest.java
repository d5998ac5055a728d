/*
 * Registers an account on a local StubServer through AuthenticationService, signs in with it,
 * reads the user back and checks how a wrong password is refused. setUp points each NetworkInit
 * URL at the server's address and rebuilds the shared BeltavioRetrofit before the service is made
 * from it, so the test's requests go to that server. tearDown stops the server again. The sign-in
 * token is set on the shared BeltavioRetrofit before getUserModel is called.
 */
package com.beltavio.android.network.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.beltavio.android.commons.util.LibApp;
import com.beltavio.android.commons.util.app.modules.NetworkInit;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.error.BeltavioNetworkError;
import com.beltavio.android.network.error.BeltavioServerErrorCodes;
import com.beltavio.android.network.responses.authentication.UserResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import io.reactivex.observers.TestObserver;
import retrofit2.HttpException;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = AuthenticationServiceTest.App.class)
public class AuthenticationServiceTest {

    /**
     * The app's context holder (read by the network log) without the app's modules.
     */
    public static class App extends LibApp {
        /**
         * Does not call super.onCreate, so none of LibApp's own start-up runs; setUp does the
         * network set-up itself.
         */
        @Override
        public void onCreate() {
        }
    }

    /**
     * Started anew in each setUp; its URL feeds every NetworkInit address.
     */
    private StubServer mServer;
    private AuthenticationService mAuthentication;

    @Before
    public void setUp() throws Exception {
        // The network log reads the version name, which the build's manifest does not set, and
        // the device id.
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Port 0 is passed and the URL is read back from the server, so the test uses whatever
        // address the server reports.
        mServer = StubServer.start(0);
        String url = mServer.getUrl();
        new NetworkInit(
                new NetworkInit.Base(Constants.ClientType.MOTION, Constants.Environment.STAGING, 3, 1),
                new NetworkInit.Url(url, url + "/resource", url, url + "/service-status/", url + "/media", url + "/channel"),
                new NetworkInit.Header(null, null, "1", "1.0"),
                new NetworkInit.Misc("")).init();
        // Runs after init so the shared client is rebuilt from the URLs just given; the service
        // below is built from that instance.
        BeltavioRetrofit.getInstance().recreate();
        mAuthentication = new AuthenticationService(BeltavioRetrofit.getInstance());
    }

    @After
    public void tearDown() {
        // Stops the server from setUp so the next test's setUp starts its own.
        mServer.stop();
    }

    @Test
    public void registeredAccountSignsInAndAWrongPasswordIsRefused() {
        // Argument order as SignUpRepository calls it: names, e-mail, password.
        String registerToken = mAuthentication.registerUser("Ada", "Byron", "ada@example.com", "s3cret").blockingGet();
        String token = mAuthentication.loginUserBeltavio("ada@example.com", "s3cret").blockingGet();
        // Sign-in hands out a token of its own, not the one sign-up returned.
        assertNotEquals(registerToken, token);

        // The user call below is sent with this token, so it must be set first.
        BeltavioRetrofit.getInstance().setToken(token);
        UserResponse user = mAuthentication.getUserModel().blockingGet();
        assertEquals("ada@example.com", user.getEmail());
        assertEquals("Byron", user.getDetails().getLastName());

        // test() subscribes without blocking, so the failure is collected instead of thrown as
        // blockingGet would throw it.
        TestObserver<String> refused = mAuthentication.loginUserBeltavio("ada@example.com", "wrong").test();
        // Waits at most 10 seconds; if no error has arrived by then, errors().get(0) below fails
        // with an index error rather than an assertion.
        refused.awaitTerminalEvent(10, TimeUnit.SECONDS);
        refused.assertNoValues();
        // The error may arrive as a BeltavioNetworkError already or as Retrofit's HttpException,
        // whose response is wrapped the same way, so status and code are read alike in both cases.
        Throwable error = refused.errors().get(0);
        // The error as the app reads it: HTTP 401 with the server's "authentication failed" code,
        // which BeltavioErrorResponseHandler shows as a wrong password.
        BeltavioNetworkError networkError = error instanceof BeltavioNetworkError
                ? (BeltavioNetworkError) error : new BeltavioNetworkError(((HttpException) error).response());
        assertEquals(401, networkError.getHttpStatusCode());
        assertEquals(BeltavioServerErrorCodes.ERROR_AUTH_FAILED, networkError.getBeltavioErrorCode());
    }
}
