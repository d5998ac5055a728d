package com.beltavio.android.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.IAccountAuthenticatorResponse;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beltavio.android.commons.data.provider.BeltavioProvider;
import com.beltavio.android.motion.main.LoginHandlerImpl;
import com.beltavio.android.motion.ui.main.MainScreenData;
import com.beltavio.android.motion.ui.main.MotionLoadingDataBlockingActivity;
import com.beltavio.android.motion.utility.IntentExtras;
import com.beltavio.android.motion.utility.MotionSharedPrefHelper;
import com.beltavio.android.motion.utility.app.AppConstants;
import com.beltavio.android.motion.utility.app.MyApplication;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.api.RetroObjectApi;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.commons.authenticator.BeltavioAuthenticator;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.activities.AuthenticatorActivity;
import com.beltavio.android.ui.feature.material.views.MaterialSingleLineEditText;

import com.beltavio.android.ui.feature.petsurvey.ui.dialogs.PetSurveyDialog;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The README's start command: starts the app as a launcher does (the manifest's Application, then
 * the MAIN/LAUNCHER activity) against the server stand-in, follows each screen the app opens,
 * prints the class of each, signs in on the sign-in screen and writes a PNG of the last screen to
 * target/start.png. Where the platform's account manager would start the authenticator's screen and
 * hand its result back, this plays that system part, and no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = MyApplication.class)
public class AppStartTest extends StandInTest {

    private static final String EMAIL = "walker@example.com";
    private static final String SECOND_EMAIL = "fay@example.com";
    private static final String PASSWORD = "correct horse";

    /**
     * Class names of the screens in the order start() opened them, printed at the end of the first
     * test.
     */
    private final List<String> mScreens = new ArrayList<>();
    /**
     * Keyed by activity instance, so followStartedActivities can pause, stop or destroy a screen
     * it is handed; screens not opened through start() are never in it.
     */
    private final Map<Activity, ActivityController<? extends Activity>> mControllers = new HashMap<>();
    private Application mApp;
    private ShadowAccountManager mAccounts;

    @Test
    public void firstStartShowsSignInAndSigningInGoesOn() throws Exception {
        startDevice();
        // The returned id is the server's pet id, which each survey answer below must carry as its
        // pet_id.
        String pet = registerWithPet(EMAIL, "Rex");
        // Two survey questions about it; the server gives the account the first one it has not answered.
        sServer.addSurvey(question("swims", pet, "Does Rex like to swim?", "yes", "no"));
        sServer.addSurvey(question("walks", pet, "How long are Rex's walks?", "short", "medium", "long"));

        Intent launch = mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName());
        Activity screen = start(launch);
        assertTrue(screen instanceof LoginHandlerImpl);

        Activity next = signInOnTheSignInScreen(EMAIL);
        writePng(next);
        System.out.println("screens reached: " + mScreens);
        // The first account of the app's type is the one the sign-in added.
        assertEquals(AccountManager.get(mApp).getAccountsByType(AppConstants.getAccountType())[0].name, EMAIL);
        // Signed in, the app arms the background sync's alarm.
        AlarmManager alarms = (AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE);
        assertEquals(IntentExtras.BC_ACTION_BG_SYNC,
                shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getAction());
        // Signing in sends the startup analytics.
        assertTrue(sServer.getAnalytics().get(0).startsWith("analytics/event/app_startup {"));

        // The main screen's drawer shows the signed-in user's survey question; the answer tapped
        // there goes to the server, the survey screen shows the next question it answers with.
        Activity main = next;
        // The question card appears only once the data is loaded, so this waits for it rather than
        // reading it at once.
        waitFor(10, () -> main.findViewById(com.beltavio.android.ui.R.id.tv_petsurvey_question) != null);
        View card = (View) main.findViewById(com.beltavio.android.ui.R.id.tv_petsurvey_question).getParent();
        assertEquals("Does Rex like to swim?", ((TextView) card.findViewById(com.beltavio.android.ui.R.id.tv_petsurvey_question)).getText().toString());
        // The negative button gives the question's second answer, "no", which the check below
        // expects as "swims=no".
        card.findViewById(com.beltavio.android.ui.R.id.btn_materialdialogbuttons_negative).performClick();
        Activity survey = followStartedActivities(main);
        assertTrue(survey instanceof PetSurveyDialog);
        waitFor(10, () -> {
            RecyclerView answers = survey.findViewById(com.beltavio.android.ui.R.id.rv_petsurvey_answers);
            // The second question, "walks", has three answers; child 2 is "long".
            return answers != null && answers.getChildCount() == 3;
        });
        ((RecyclerView) survey.findViewById(com.beltavio.android.ui.R.id.rv_petsurvey_answers)).getChildAt(2).performClick();
        // The survey screen finishes once the answer has been sent.
        waitFor(10, survey::isFinishing);
        List<String> answers = new ArrayList<>();
        for (JsonObject answer : sServer.getSurveyAnswers()) {
            // Each answer becomes "question=answer" plus whether its pet_id is Rex's, so a match
            // reads "swims=no true".
            answers.add(answer.get("question_id").getAsString() + "=" + answer.get("answer_id").getAsString()
                    + " " + answer.get("pet_id").getAsString().equals(pet));
        }
        // The order is the order the server received them: the drawer's answer first, then the
        // survey screen's.
        assertEquals(Arrays.asList("swims=no true", "walks=long true"), answers);
    }

    /**
     * Builds a survey question as JSON; each answer uses its word as both id and text, with
     * percentage 0, e.g. "yes" gives {"id":"yes","text":"yes","percentage":0}.
     */
    private static String question(String id, String pet, String text, String... answers) throws Exception {
        JSONArray answerList = new JSONArray();
        for (String answer : answers) {
            answerList.put(new JSONObject().put("id", answer).put("text", answer).put("percentage", 0));
        }
        return new JSONObject().put("id", id).put("text", text).put("pet_id", pet).put("answers", answerList).toString();
    }

    @Test
    public void drawerLogoutShowsSignInAndTheNextAccountSeesOnlyItsOwnData() throws Exception {
        String first = "ann@example.com";
        startDevice();
        registerWithPet(first, "Rex");
        registerWithPet(SECOND_EMAIL, "Bella");
        start(mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName()));
        Activity main = signInOnTheSignInScreen(first);

        View drawer = main.findViewById(R.id.drawer_fragment);
        String logout = main.getString(R.string.action_logout);
        // The drawer fills in after the main screen opens, so the logout entry is waited for.
        waitFor(10, () -> MainScreenData.findText(drawer, logout) != null);
        MainScreenData.tap(drawer, logout);
        assertTrue(followStartedActivities(main) instanceof LoginHandlerImpl);

        // This works only because logging out made the app ask AccountManager to add an account
        // again; startAuthenticatorScreen reads that request.
        main = signInOnTheSignInScreen(SECOND_EMAIL);
        View secondDrawer = main.findViewById(R.id.drawer_fragment);
        waitFor(10, () -> MainScreenData.findText(secondDrawer, "Bella") != null);
        assertNotNull(MainScreenData.findText(secondDrawer, "Bella"));
        assertNotNull(MainScreenData.findText(secondDrawer, SECOND_EMAIL));
        // The first account's email and pet must not remain in the second account's drawer.
        assertNull(MainScreenData.findText(secondDrawer, first));
        assertNull(MainScreenData.findText(secondDrawer, "Rex"));
    }

    /** A device with an id, the app's authenticator and the storage permission the sign-in asks for. */
    private void startDevice() throws ReflectiveOperationException {
        mApp = (Application) MyApplication.getInstance();
        // A device starts each process without the preferences the last test's app read.
        Field prefs = MotionSharedPrefHelper.class.getDeclaredField("sInstance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // A device has an id; Robolectric's settings start without one.
        Settings.Secure.putString(mApp.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        mAccounts = shadowOf(AccountManager.get(mApp));
        // The shadow account manager only adds accounts of a type once an authenticator for that
        // type is registered.
        mAccounts.addAuthenticator(AppConstants.getAccountType());
        shadowOf(mApp).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Registers the account and its pet on the server before this phone signs in; the first sync brings it. */
    private static String registerWithPet(String email, String pet) throws Exception {
        String token = new AuthenticationService(BeltavioRetrofit.getInstance()).registerUser("Wanda", "Walker", email, PASSWORD).blockingGet();
        // Later calls on the shared instance act as this account, so after several calls it stays
        // signed in as the last one registered.
        BeltavioRetrofit.getInstance().setToken(token);
        RetroObjectApi objects = BeltavioRetrofit.getInstance().getObjectApi();
        // The pet is made under the account itself ("me"); the returned id is the server's.
        String petId = objects.createRemoteObject("pet/user/trackable_objects/me", new JSONObject()).blockingGet().getId();
        // The details hang under the pet through its id in the path.
        objects.createRemoteObject("pet_detail/pet/details/" + petId, new JSONObject().put("name", pet).put("pet_type", "DOG")).blockingGet();
        return petId;
    }

    /**
     * Signs in on the sign-in screen the launcher asked for, runs the first sync the loading screen
     * waits for, and returns the screen the app goes on to.
     */
    private Activity signInOnTheSignInScreen(String email) throws Exception {
        Activity screen = startAuthenticatorScreen();
        assertTrue(screen instanceof AuthenticatorActivity);
        ((MaterialSingleLineEditText) screen.findViewById(com.beltavio.android.ui.R.id.view_authenticator_email)).setValue(email);
        ((MaterialSingleLineEditText) screen.findViewById(com.beltavio.android.ui.R.id.view_authenticator_password)).setValue(PASSWORD);
        // The sign-in button wraps an inner button, and only the inner one takes the click.
        screen.findViewById(com.beltavio.android.ui.R.id.btn_authenticator_tractivesignin)
                .findViewById(com.beltavio.android.ui.R.id.btn_progressbutton_button).performClick();
        // The next screen is started only after the sign-in screen finishes, so this must come
        // before followStartedActivities.
        waitUntilFinishing(screen);

        Activity next = followStartedActivities(screen);
        // Only the loading screen waits for a sync; any other screen is returned as it is.
        if (next instanceof MotionLoadingDataBlockingActivity) {
            runRequestedSync(email);
            next = followStartedActivities(next);
        }
        return next;
    }

    private Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the screen through create, start and resume and makes it visible, so its
        // views are laid out when it is returned.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        mControllers.put(controller.get(), controller);
        Activity activity = controller.get();
        mScreens.add(type.getName());
        System.out.println("screen: " + type.getName());
        return activity;
    }

    /**
     * The system part of AccountManager.addAccount: asks the app's authenticator for its screen,
     * starts it, and hands the screen's result back to the caller's pending request.
     */
    private Activity startAuthenticatorScreen() throws Exception {
        // These are the options of the addAccount call the app has pending; this requires that the
        // app has made one.
        Bundle options = mAccounts.getNextAddAccountOptions();
        AccountAuthenticatorResponse response = new AccountAuthenticatorResponse(new IAccountAuthenticatorResponse.Stub() {
            @Override
            public void onResult(Bundle result) {
                deliverAddAccountResult(result);
            }

            @Override
            public void onRequestContinued() {
            }

            // An error still completes the pending request, with an empty result and so without an
            // account.
            @Override
            public void onError(int errorCode, String errorMessage) {
                deliverAddAccountResult(new Bundle());
            }
        });
        // The authenticator answers with the intent for its sign-in screen rather than with an
        // account.
        Bundle result = new BeltavioAuthenticator(mApp).addAccount(response, AppConstants.getAccountType(),
                "Full access petbit", null, options);
        return start(result.getParcelable(AccountManager.KEY_INTENT));
    }

    /**
     * Completes the shadow's pending addAccount future the way the system would once the
     * authenticator answers; it depends on the shadow's private pendingAddFuture, resultBundle and
     * a one-argument start method.
     */
    private void deliverAddAccountResult(Bundle result) {
        try {
            Field pending = ShadowAccountManager.class.getDeclaredField("pendingAddFuture");
            pending.setAccessible(true);
            Object future = pending.get(mAccounts);
            Field bundle = future.getClass().getDeclaredField("resultBundle");
            bundle.setAccessible(true);
            ((Bundle) bundle.get(future)).putAll(result);
            Method start = null;
            // The last one-argument method named start is used; if there is none, start stays null
            // and the call below throws.
            for (Method m : ShadowAccountManager.class.getDeclaredMethods()) {
                if (m.getName().equals("start") && m.getParameterTypes().length == 1) {
                    start = m;
                }
            }
            start.setAccessible(true);
            start.invoke(mAccounts, future);
            // Cleared so a later result does not reach this completed request.
            pending.set(mAccounts, null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test.
            throw new AssertionError(e);
        }
    }

    /** Runs the sync the app requested, as the sync manager would, until the loading screen has gone on. */
    private void runRequestedSync(String email) throws Exception {
        Account account = new Account(email, AppConstants.getAccountType());
        // The shadow resolver counts requestSync calls; the app must have asked for a sync of this
        // account and authority.
        assertTrue("no sync requested", ShadowContentResolver.getStatus(account, BeltavioProvider.AUTHORITY).syncRequests > 0);
        startSync(account);
        // peek, not get, leaves the started activity for followStartedActivities to take.
        waitFor(20, () -> shadowOf(mApp).peekNextStartedActivity() != null);
    }

    private void waitUntilFinishing(Activity activity) throws Exception {
        waitFor(10, activity::isFinishing);
        assertTrue("the sign-in screen stays open", activity.isFinishing());
        // Runs the main-thread work the finishing screen posted before its successor is started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts, in turn, each activity the app asked to start, and returns the last one.
     */
    private Activity followStartedActivities(Activity last) throws Exception {
        // At most ten hops, so screens that keep starting each other cannot hang the test.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(mApp).getNextStartedActivity();
            // A start with no explicit component ends the chain, since start() needs a class name.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // A screen that finished is destroyed before the next one starts, as on a device; one
            // that stays is paused and stopped below it.
            if (last.isFinishing() && mControllers.containsKey(last)) {
                mControllers.remove(last).pause().stop().destroy();
            } else if (mControllers.containsKey(last)) {
                mControllers.get(last).pause().stop();
            }
            last = start(next);
        }
        return last;
    }

    private void writePng(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The window has its laid-out size only because setup() made the screen visible.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the FileOutputStream throws FileNotFoundException if
        // target does not exist.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // The quality value 100 has no effect, because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("last screen: " + activity.getClass().getName() + ", picture: " + out.getAbsolutePath());
    }
}
