/*
 * Declares the injection entry points for the authentication screens and helpers, where each
 * inject method fills the members of one kind of object. It has no modules of its own and takes
 * every binding from an AuthenticatorComponent given as a dependency, so it can only be built once
 * that parent component exists.
 */
package com.beltavio.android.ui.feature.authentication.commons.dagger;

import com.beltavio.android.commons.dagger.ActivityScope;
import com.beltavio.android.ui.feature.authentication.commons.authenticator.BeltavioAuthenticator;
import com.beltavio.android.ui.feature.authentication.forgotpassword.view.ForgotPasswordActivity;
import com.beltavio.android.ui.feature.authentication.login.LoginHandler;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.activities.AuthenticatorActivity;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.dialogs.EmailMissingDialog;
import com.beltavio.android.ui.feature.authentication.signup.view.SignUpActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AuthenticatorComponent.class)
public interface AuthenticationActivityComponent {

    void inject(AuthenticatorActivity authenticatorActivity);

    void inject(BeltavioAuthenticator beltavioAuthenticator);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(LoginHandler loginHandler);

    void inject(SignUpActivity signUpActivity);

    void inject(EmailMissingDialog emailMissingDialog);

}
