/*
 * Wraps AuthenticatorNetworkModule.providesAuthentication as a Factory so a component can get the
 * authentication service on demand. Each get calls the module again, and any caching comes from
 * the wrapper the component puts around this factory.
 */
package com.beltavio.android.ui.feature.authentication.commons.dagger;

import com.beltavio.android.network.service.AuthenticationService;

import dagger.internal.Factory;

public final class AuthenticatorNetworkModule_ProvidesAuthenticationFactory implements Factory<AuthenticationService> {
    private final AuthenticatorNetworkModule module;

    public AuthenticatorNetworkModule_ProvidesAuthenticationFactory(AuthenticatorNetworkModule module) {
        this.module = module;
    }

    public AuthenticationService get() {
        AuthenticationService provided = module.providesAuthentication();
        // A null from the module is turned into a NullPointerException because the binding is not
        // marked nullable.
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthenticationService> create(AuthenticatorNetworkModule module) {
        return new AuthenticatorNetworkModule_ProvidesAuthenticationFactory(module);
    }
}
