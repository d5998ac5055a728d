/*
 * Dagger module that does not construct AuthenticationService itself but hands the component the
 * instance returned by AuthenticationService.getsInstance, cached once per component.
 */
package com.beltavio.android.commons.dagger;

import com.beltavio.android.network.service.AuthenticationService;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AuthenticationModule {

    @Provides
    @Singleton
    public AuthenticationService providesAuthentication(){
        return AuthenticationService.getsInstance();
    }
}
