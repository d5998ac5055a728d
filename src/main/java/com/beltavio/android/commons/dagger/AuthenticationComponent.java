/*
 * Dagger component built from AuthenticationModule whose single method hands out the
 * singleton-scoped AuthenticationService, and DaggerAuthenticationComponent implements it.
 */
package com.beltavio.android.commons.dagger;

import com.beltavio.android.network.service.AuthenticationService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AuthenticationModule.class)
public interface AuthenticationComponent {

    AuthenticationService provideAuthentication();

}
