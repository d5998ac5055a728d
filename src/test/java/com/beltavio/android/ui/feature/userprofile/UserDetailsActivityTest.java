/*
 * Tests the user profile screen's e-mail and password change dialogs against a StubServer started
 * on a free port for each test. signedInAda points the network layer at that server, registers two
 * accounts, signs in as the second and writes its local user row. Host swaps in a presenter whose
 * sync does nothing. Each test opens a dialog through a link view's action, fills it and presses
 * done, then polls the dialog, the database or the server for the result; tearDown stops the
 * server.
 */
package com.beltavio.android.ui.feature.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase;
import com.beltavio.android.commons.data.sqlbrite.SqlBriteDatabase;
import com.beltavio.android.commons.util.app.modules.NetworkInit;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.Constants;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.R;
import com.beltavio.android.ui.feature.material.views.MaterialLineLink;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;
import com.beltavio.android.ui.feature.petprofile.PetsTestApp;
import com.beltavio.android.ui.feature.userprofile.dagger.UserDetailsRepositoryModule;
import com.beltavio.android.ui.feature.userprofile.presenter.UserDetailsPresenter;
import com.beltavio.android.ui.feature.userprofile.ui.activities.UserDetailsActivity;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = PetsTestApp.class)
public class UserDetailsActivityTest {

    /** The profile screen as MotionUserDetailsActivity joins it, with a sync that does nothing. */
    public static class Host extends UserDetailsActivity {
        /**
         * The repository module binds a sync that does nothing, the shared database singleton and
         * the network singleton that signedInAda configured, so the presenter talks to the test
         * server and reads the inserted user row.
         */
        @NotNull
        @Override
        public UserDetailsPresenter providePresenter() {
            return new UserDetailsPresenter(this, this, new UserDetailsRepositoryModule(new UserDetailsRepositoryModule.Declarations() {
                @NotNull
                @Override
                public Function0<Unit> bindStartSync() {
                    // Returns Unit.INSTANCE, the value a Kotlin Function0<Unit> must produce.
                    return () -> Unit.INSTANCE;
                }

                @NotNull
                @Override
                public DatabaseServiceBase bindDatabase() {
                    return DatabaseService.getInstance();
                }

                @NotNull
                @Override
                public BeltavioRetrofit bindNetwork() {
                    return BeltavioRetrofit.getInstance();
                }
            }));
        }
    }

    /**
     * Assigned in signedInAda, which each test calls first; tearDown stops it after every test.
     */
    private StubServer mServer;

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void theChangedMailReachesTheServerAndTheDatabase() throws Exception {
        AuthenticationService authentication = signedInAda();

        Host screen = Robolectric.buildActivity(Host.class).setup().get();
        ((MaterialLineLink) screen.findViewById(R.id.view_userdetails_mail)).getOpenLinkAction().invoke();
        // Idling commits the transaction that shows the dialog, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("change_mail");
        // Another account's mail: the server refuses it, and the dialog says that account exists.
        ((MaterialSingleLineEditText) dialog.getView().findViewById(R.id.view_changemail_mail)).getValueEditView().setText("grace@example.com");
        ((MaterialSingleLineEditText) dialog.getView().findViewById(R.id.view_changemail_confirm)).getValueEditView().setText("grace@example.com");
        ((Toolbar) dialog.getView().findViewById(R.id.tb_tractivecompactcollapsing)).getMenu().performIdentifierAction(R.id.mi_changemail_done, 0);
        // The server's refusal arrives asynchronously; up to 200 rounds of idle and 25 ms sleep
        // search the dialog's own window, where the snackbar text is looked up, until it appears.
        TextView message = null;
        for (int i = 0; i < 200 && message == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            message = dialog.getDialog().getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        }
        // The shown text must be the account-exists message, not some other error.
        assertEquals(screen.getString(R.string.changemail_accountexists), message.getText().toString());

        ((MaterialSingleLineEditText) dialog.getView().findViewById(R.id.view_changemail_mail)).getValueEditView().setText("ada@lovelace.example");
        ((MaterialSingleLineEditText) dialog.getView().findViewById(R.id.view_changemail_confirm)).getValueEditView().setText("ada@lovelace.example");
        ((Toolbar) dialog.getView().findViewById(R.id.tb_tractivecompactcollapsing)).getMenu().performIdentifierAction(R.id.mi_changemail_done, 0);

        // Polls until the database holds the new address, up to 200 rounds of 25 ms plus idling.
        for (int i = 0; i < 200 && !"ada@lovelace.example".equals(DatabaseService.getInstance().user.getEmail()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("ada@lovelace.example", DatabaseService.getInstance().user.getEmail());
        // Reads the user model through the authentication service, so the change is seen outside
        // the local database as well.
        assertEquals("ada@lovelace.example", authentication.getUserModel().blockingGet().getEmail());
    }

    @Test
    public void theMailDialogKeepsItsInputWhenTheScreenRotates() throws Exception {
        signedInAda();

        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        ((MaterialLineLink) controller.get().findViewById(R.id.view_userdetails_mail)).getOpenLinkAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("change_mail");
        ((MaterialSingleLineEditText) dialog.getView().findViewById(R.id.view_changemail_mail)).getValueEditView().setText("ada@lovelace.example");
        ((MaterialSingleLineEditText) dialog.getView().findViewById(R.id.view_changemail_confirm)).getValueEditView().setText("ada@lovelace.example");

        // recreate() rebuilds the activity as a rotation would; the dialog is restored by the
        // fragment manager and must be looked up again on the new instance.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier reference belongs to the destroyed instance; the done press here relies only
        // on the text the restored fields kept.
        dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("change_mail");
        ((Toolbar) dialog.getView().findViewById(R.id.tb_tractivecompactcollapsing)).getMenu().performIdentifierAction(R.id.mi_changemail_done, 0);

        for (int i = 0; i < 200 && !"ada@lovelace.example".equals(DatabaseService.getInstance().user.getEmail()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("ada@lovelace.example", DatabaseService.getInstance().user.getEmail());
    }

    @Test
    public void theChangedPasswordSignsInOnTheServer() throws Exception {
        AuthenticationService authentication = signedInAda();

        Host screen = Robolectric.buildActivity(Host.class).setup().get();
        ((MaterialLineLink) screen.findViewById(R.id.view_userdetails_password)).getOpenLinkAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("change_password");
        ((MaterialSingleLineEditText) dialog.getView().findViewById(R.id.view_changepassword_current)).getValueEditView().setText("s3cret");
        ((MaterialSingleLineEditText) dialog.getView().findViewById(R.id.view_changepassword_new)).getValueEditView().setText("n3w-s3cret");
        ((MaterialSingleLineEditText) dialog.getView().findViewById(R.id.view_changepassword_repeat)).getValueEditView().setText("n3w-s3cret");
        ((Toolbar) dialog.getView().findViewById(R.id.tb_tractivecompactcollapsing)).getMenu().performIdentifierAction(R.id.mi_changepassword_done, 0);

        // Logging in with the new password is retried until it succeeds; each refusal throws from
        // blockingGet and counts as not yet changed.
        String token = null;
        for (int i = 0; i < 200 && token == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            try {
                // blockingGet throws a RuntimeException when the login fails, which the catch
                // below turns back into a null token.
                token = authentication.loginUserBeltavio("ada@example.com", "n3w-s3cret").blockingGet();
            } catch (RuntimeException refused) {
                token = null;
            }
        }
        assertNotNull(token);
    }

    /** Ada, registered on the stand-in and signed in, with her user row as a sync leaves it. */
    private AuthenticationService signedInAda() throws Exception {
        // Port 0 lets the system pick a free port; getUrl returns the address actually bound.
        mServer = StubServer.start(0);
        String url = mServer.getUrl();
        // Points each base URL the network layer uses at the server, with the path suffixes shown.
        new NetworkInit(
                new NetworkInit.Base(Constants.ClientType.MOTION, Constants.Environment.STAGING, 3, 1),
                new NetworkInit.Url(url, url + "/resource", url, url + "/service-status/", url + "/media", url + "/channel"),
                new NetworkInit.Header(null, null, "1", "1.0"),
                new NetworkInit.Misc("")).init();
        // Recreating the client after init makes it build its calls against the URLs just set.
        BeltavioRetrofit.getInstance().recreate();
        AuthenticationService authentication = new AuthenticationService(BeltavioRetrofit.getInstance());
        // A second, existing account gives the change-mail test an address that the server must
        // refuse.
        authentication.registerUser("Grace", "Hopper", "grace@example.com", "s3cret").blockingGet();
        authentication.registerUser("Ada", "Byron", "ada@example.com", "s3cret").blockingGet();
        // The login token is set on the client so the profile screen's requests are made as this
        // account.
        BeltavioRetrofit.getInstance().setToken(authentication.loginUserBeltavio("ada@example.com", "s3cret").blockingGet());
        // The row holds the e-mail and a version, which is what getEmail later reads and what the
        // tests compare against.
        ContentValues user = new ContentValues();
        user.put("email", "ada@example.com");
        user.put("_version", "1");
        SqlBriteDatabase.getInstance().getDb().insert("user", user);
        return authentication;
    }
}
