/*
 * Implements the authentication activity component by sending each inject call to a members
 * injector built once in the constructor. Each injector pulls its values through two small
 * providers that call the parent AuthenticatorComponent on every get, so this class keeps no
 * service instances itself and any reuse of them depends on the parent. The Builder must be given
 * that parent before build, or construction fails. AuthenticatorActivity receives both the service
 * and the network client, EmailMissingDialog only the network client, and the other targets only
 * the service.
 */
package com.beltavio.android.ui.feature.authentication.commons.dagger;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;
import com.beltavio.android.ui.feature.authentication.commons.authenticator.BeltavioAuthenticator;
import com.beltavio.android.ui.feature.authentication.commons.authenticator.BeltavioAuthenticator_MembersInjector;
import com.beltavio.android.ui.feature.authentication.forgotpassword.view.ForgotPasswordActivity;
import com.beltavio.android.ui.feature.authentication.forgotpassword.view.ForgotPasswordActivity_MembersInjector;
import com.beltavio.android.ui.feature.authentication.login.LoginHandler;
import com.beltavio.android.ui.feature.authentication.login.LoginHandler_MembersInjector;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.activities.AuthenticatorActivity;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.activities.AuthenticatorActivity_MembersInjector;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.dialogs.EmailMissingDialog;
import com.beltavio.android.ui.feature.authentication.signin.view.ui.dialogs.EmailMissingDialog_MembersInjector;
import com.beltavio.android.ui.feature.authentication.signup.view.SignUpActivity;
import com.beltavio.android.ui.feature.authentication.signup.view.SignUpActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthenticationActivityComponent implements AuthenticationActivityComponent {
    /**
     * Both providers delegate to the parent component and are shared by all the injectors below.
     */
    private Provider<AuthenticationService> provideAuthenticationProvider;
    private Provider<BeltavioRetrofit> provideNetworkProvider;
    private MembersInjector<AuthenticatorActivity> authenticatorActivityMembersInjector;
    private MembersInjector<BeltavioAuthenticator> beltavioAuthenticatorMembersInjector;
    private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;
    private MembersInjector<LoginHandler> loginHandlerMembersInjector;
    private MembersInjector<SignUpActivity> signUpActivityMembersInjector;
    private MembersInjector<EmailMissingDialog> emailMissingDialogMembersInjector;

    /**
     * Only reachable through Builder.build, which has already checked that the parent component is
     * set.
     */
    private DaggerAuthenticationActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The providers must be assigned before the injectors, because each create call takes the
     * provider references as they are at that moment; swapping the order would hand the injectors
     * null providers.
     */
    private void initialize(final Builder builder) {

        this.provideAuthenticationProvider = new AuthenticatorComponentAuthenticationProvider(builder.authenticatorComponent);
        this.provideNetworkProvider = new AuthenticatorComponentNetworkProvider(builder.authenticatorComponent);
        // AuthenticatorActivity is the only target here that receives both bindings.
        this.authenticatorActivityMembersInjector = AuthenticatorActivity_MembersInjector.create(provideAuthenticationProvider, provideNetworkProvider);
        this.beltavioAuthenticatorMembersInjector = BeltavioAuthenticator_MembersInjector.create(provideAuthenticationProvider);
        this.forgotPasswordActivityMembersInjector = ForgotPasswordActivity_MembersInjector.create(provideAuthenticationProvider);
        this.loginHandlerMembersInjector = LoginHandler_MembersInjector.create(provideAuthenticationProvider);
        this.signUpActivityMembersInjector = SignUpActivity_MembersInjector.create(provideAuthenticationProvider);
        // The dialog uses only the network client, so its injector is given just that provider.
        this.emailMissingDialogMembersInjector = EmailMissingDialog_MembersInjector.create(provideNetworkProvider);
    }

    /**
     * Each inject method only delegates to its injector, which sets the target's members from
     * fresh get calls. With DaggerAuthenticatorComponent as the parent, those calls return the
     * same cached objects.
     */
    @Override
    public void inject(AuthenticatorActivity authenticatorActivity) {
        authenticatorActivityMembersInjector.injectMembers(authenticatorActivity);
    }

    @Override
    public void inject(BeltavioAuthenticator beltavioAuthenticator) {
        beltavioAuthenticatorMembersInjector.injectMembers(beltavioAuthenticator);
    }

    @Override
    public void inject(ForgotPasswordActivity forgotPasswordActivity) {
        forgotPasswordActivityMembersInjector.injectMembers(forgotPasswordActivity);
    }

    @Override
    public void inject(LoginHandler loginHandler) {
        loginHandlerMembersInjector.injectMembers(loginHandler);
    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
        signUpActivityMembersInjector.injectMembers(signUpActivity);
    }

    @Override
    public void inject(EmailMissingDialog emailMissingDialog) {
        emailMissingDialogMembersInjector.injectMembers(emailMissingDialog);
    }

    /**
     * Collects the parent component, which is the only required input because this component
     * declares no modules.
     */
    public static final class Builder {
        private AuthenticatorComponent authenticatorComponent;

        private Builder() {
        }

        /**
         * Fails with an IllegalStateException naming AuthenticatorComponent when the setter was
         * never called.
         */
        public AuthenticationActivityComponent build() {
            if (authenticatorComponent == null) {
                throw new IllegalStateException(AuthenticatorComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAuthenticationActivityComponent(this);
        }

        /**
         * Rejects null at once through checkNotNull instead of leaving the failure to build, and
         * returns this so calls can be chained.
         */
        public Builder authenticatorComponent(AuthenticatorComponent authenticatorComponent) {
            this.authenticatorComponent = Preconditions.checkNotNull(authenticatorComponent);
            return this;
        }
    }

    /**
     * Adapts the parent's provideAuthentication to a Provider without caching, and a null result
     * fails with a NullPointerException.
     */
    private static class AuthenticatorComponentAuthenticationProvider implements Provider<AuthenticationService> {
        private final AuthenticatorComponent authenticatorComponent;

        AuthenticatorComponentAuthenticationProvider(AuthenticatorComponent authenticatorComponent) {
            this.authenticatorComponent = authenticatorComponent;
        }

        @Override
        public AuthenticationService get() {
            return Preconditions.checkNotNull(authenticatorComponent.provideAuthentication(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter for provideNetwork, with the same null check.
     */
    private static class AuthenticatorComponentNetworkProvider implements Provider<BeltavioRetrofit> {
        private final AuthenticatorComponent authenticatorComponent;

        AuthenticatorComponentNetworkProvider(AuthenticatorComponent authenticatorComponent) {
            this.authenticatorComponent = authenticatorComponent;
        }

        @Override
        public BeltavioRetrofit get() {
            return Preconditions.checkNotNull(authenticatorComponent.provideNetwork(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
