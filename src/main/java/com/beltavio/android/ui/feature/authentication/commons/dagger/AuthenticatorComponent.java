/*
 * Exposes the authentication service and network client so that dependent components can draw them
 * from this singleton-scoped graph, which builds both from AuthenticatorNetworkModule.
 */
package com.beltavio.android.ui.feature.authentication.commons.dagger;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AuthenticatorNetworkModule.class})
public interface AuthenticatorComponent {

    AuthenticationService provideAuthentication();

    BeltavioRetrofit provideNetwork();

}
