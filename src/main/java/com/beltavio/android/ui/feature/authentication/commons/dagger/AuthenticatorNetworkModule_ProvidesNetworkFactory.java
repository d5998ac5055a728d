/*
 * Wraps AuthenticatorNetworkModule.providesNetwork as a Factory for the network client. It calls
 * the module on every get and leaves any caching to whatever the component wraps around it.
 */
package com.beltavio.android.ui.feature.authentication.commons.dagger;

import com.beltavio.android.network.BeltavioRetrofit;

import dagger.internal.Factory;

public final class AuthenticatorNetworkModule_ProvidesNetworkFactory implements Factory<BeltavioRetrofit> {
    private final AuthenticatorNetworkModule module;

    public AuthenticatorNetworkModule_ProvidesNetworkFactory(AuthenticatorNetworkModule module) {
        this.module = module;
    }

    public BeltavioRetrofit get() {
        BeltavioRetrofit provided = module.providesNetwork();
        // A null from the module fails with a NullPointerException instead of being handed to the
        // component.
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeltavioRetrofit> create(AuthenticatorNetworkModule module) {
        return new AuthenticatorNetworkModule_ProvidesNetworkFactory(module);
    }
}
