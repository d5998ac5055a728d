/*
 * Implements the singleton authenticator component by wrapping each module factory in DoubleCheck.
 * The first request for the authentication service or network client calls the module, and later
 * requests return that same object. The Builder falls back to a new AuthenticatorNetworkModule
 * when none is supplied, and create relies on that fallback.
 */
package com.beltavio.android.ui.feature.authentication.commons.dagger;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthenticatorComponent implements AuthenticatorComponent {
    private Provider<AuthenticationService> providesAuthenticationProvider;
    private Provider<BeltavioRetrofit> providesNetworkProvider;

    private DaggerAuthenticatorComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static AuthenticatorComponent create() {
        return new Builder().build();
    }

    /**
     * Both factories share the one module instance held by the builder. DoubleCheck caches per
     * component instance, so two separately built components each call the module once for each
     * binding.
     */
    private void initialize(final Builder builder) {
        this.providesAuthenticationProvider = DoubleCheck.provider(AuthenticatorNetworkModule_ProvidesAuthenticationFactory.create(builder.authenticatorNetworkModule));
        this.providesNetworkProvider = DoubleCheck.provider(AuthenticatorNetworkModule_ProvidesNetworkFactory.create(builder.authenticatorNetworkModule));

    }

    @Override
    public AuthenticationService provideAuthentication() {
        return providesAuthenticationProvider.get();
    }

    @Override
    public BeltavioRetrofit provideNetwork() {
        return providesNetworkProvider.get();
    }

    public static final class Builder {
        private AuthenticatorNetworkModule authenticatorNetworkModule;

        private Builder() {
        }

        /**
         * A missing module is not an error here, unlike the missing parent in the activity
         * component's builder.
         */
        public AuthenticatorComponent build() {
            if (authenticatorNetworkModule == null) {
                this.authenticatorNetworkModule = new AuthenticatorNetworkModule();
            }
            return new DaggerAuthenticatorComponent(this);
        }

        /**
         * Null is rejected immediately; a supplied module replaces the default that build would
         * otherwise create.
         */
        public Builder authenticatorNetworkModule(AuthenticatorNetworkModule authenticatorNetworkModule) {
            this.authenticatorNetworkModule = Preconditions.checkNotNull(authenticatorNetworkModule);
            return this;
        }
    }
}
