/*
 * Adapts UserDetailsRepositoryModule.provideNetwork to Dagger's Factory interface. Every get asks
 * the module for a new BeltavioRetrofit and throws a NullPointerException if it returns null. One
 * shared instance per component comes only from the DoubleCheck wrapper around this factory.
 */
package com.beltavio.android.ui.feature.userprofile.dagger;

import com.beltavio.android.network.BeltavioRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailsRepositoryModule_ProvideNetworkFactory implements Factory<BeltavioRetrofit> {
    private final UserDetailsRepositoryModule module;

    public UserDetailsRepositoryModule_ProvideNetworkFactory(UserDetailsRepositoryModule userDetailsRepositoryModule) {
        this.module = userDetailsRepositoryModule;
    }

    @Override
    public BeltavioRetrofit get() {
        // A null from provideNetwork fails here, at first use, not when the component is built.
        return Preconditions.checkNotNull(this.module.provideNetwork(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BeltavioRetrofit> create(UserDetailsRepositoryModule userDetailsRepositoryModule) {
        return new UserDetailsRepositoryModule_ProvideNetworkFactory(userDetailsRepositoryModule);
    }
}
