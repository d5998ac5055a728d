/*
 * Binds the authentication service and network client to the objects returned by their static
 * accessors. @Singleton makes a component call each method at most once and reuse that result.
 */
package com.beltavio.android.ui.feature.authentication.commons.dagger;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AuthenticatorNetworkModule {

    @Provides
    @Singleton
    public AuthenticationService providesAuthentication() {
        return AuthenticationService.getsInstance();
    }

    @Provides
    @Singleton
    public BeltavioRetrofit providesNetwork() {
        return BeltavioRetrofit.getInstance();
    }

}
