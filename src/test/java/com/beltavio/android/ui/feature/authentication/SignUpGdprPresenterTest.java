/*
 * Drives SignUpGdprPresenter through four sign-up attempts and checks the input errors its
 * renderer shows and whether the sign-up call is made. The presenter gets a sign-up function that
 * records the e-mail and returns Single.never(), so a sent sign-up never completes and no view
 * callback after it runs. Each attempt updates the view model and then clicks, so the click
 * validates the values just set.
 */
package com.beltavio.android.ui.feature.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.beltavio.android.ui.feature.authentication.signupgdpr.SignUpGdpr;
import com.beltavio.android.ui.feature.authentication.signupgdpr.SignUpGdpr.View.Field;
import com.beltavio.android.ui.feature.authentication.signupgdpr.domain.SignUpGdprPresenter;
import com.beltavio.android.ui.feature.authentication.signupgdpr.view.renderer.SignUpGdprRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class SignUpGdprPresenterTest {

    /**
     * Holds only the errors from the latest showInputErrors call, since RecordingView clears it
     * before filling it.
     */
    private final Map<Field, String> mShownErrors = new HashMap<>();
    private final List<String> mSignUps = new ArrayList<>();

    @Test
    public void signUpIsSentOnlyWithAValidEMailALongPasswordAndBothTermsAccepted() {
        SignUpGdprPresenter presenter = new SignUpGdprPresenter(
                (firstName, lastName, email, password, terms, newsletter) -> {
                    mSignUps.add(email);
                    // Never emits, so the test sees only that the call was made.
                    return Single.never();
                },
                Schedulers.trampoline());
        // The renderer turns the presenter's errors into texts and passes them to RecordingView.
        presenter.attachRenderer(new SignUpGdprRenderer(new RecordingView(), RuntimeEnvironment.getApplication()));

        signUp(presenter, "", "", false, false);
        // Empty input with neither term accepted gives an error on all four fields.
        assertEquals(Arrays.asList(Field.EMAIL, Field.PASSWORD, Field.TOS, Field.PRIVACY_POLICY).size(), mShownErrors.size());
        assertEquals("Please enter your e-mail address.", mShownErrors.get(Field.EMAIL));

        // "anna@" is refused as an e-mail and "short" has 5 characters, under the 8 needed; both
        // terms are accepted, so only two errors remain.
        signUp(presenter, "anna@", "short", true, true);
        assertEquals("Please enter a valid e-mail address.", mShownErrors.get(Field.EMAIL));
        assertEquals("The password needs at least 8 characters.", mShownErrors.get(Field.PASSWORD));
        assertEquals(2, mShownErrors.size());

        // One term left unaccepted is enough to stop the call.
        signUp(presenter, "anna@example.com", "long enough", true, false);
        assertEquals(1, mShownErrors.size());
        assertTrue(mShownErrors.containsKey(Field.PRIVACY_POLICY));
        assertTrue(mSignUps.isEmpty());

        signUp(presenter, "anna@example.com", "long enough", true, true);
        // Empty rather than left over from the previous attempt, so the view was sent an empty
        // error list when the input passed.
        assertTrue(mShownErrors.isEmpty());
        assertEquals(Arrays.asList("anna@example.com"), mSignUps);
    }

    private void signUp(SignUpGdprPresenter presenter, String email, String password, boolean tos, boolean privacyPolicy) {
        presenter.updateViewModel(new SignUpGdpr.Presenter.SignUpModel(
                email, password, "Anna", "Muster", false, tos, privacyPolicy));
        presenter.onSignUpClicked();
    }

    private class RecordingView implements SignUpGdpr.View {
        @Override
        public void showInputErrors(List<? extends Pair<? extends Field, String>> errors) {
            mShownErrors.clear();
            for (Pair<? extends Field, String> error : errors) {
                mShownErrors.put(error.getFirst(), error.getSecond());
            }
        }

        @Override public void showNetworkError(Throwable exception) { }
        @Override public void finishSignUp(Bundle bundle) { }
        @Override public void lockInput() { }
        @Override public void unlockInput() { }
        @Override public void showNetworkLoading() { }
        @Override public void hideNetworkLoading() { }
        @Override public void finishActivity() { }
    }
}
