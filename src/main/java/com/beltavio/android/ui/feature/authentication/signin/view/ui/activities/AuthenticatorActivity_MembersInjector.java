/*
 * Fills the two @Inject fields of AuthenticatorActivity, the authentication service and the
 * network client, from Dagger providers. AuthenticatorActivity's onCreate triggers this through
 * its Dagger component, before the presenter is built.
 */
package com.beltavio.android.ui.feature.authentication.signin.view.ui.activities;

import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.network.service.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorActivity_MembersInjector
		implements MembersInjector<AuthenticatorActivity> {
	private final Provider<AuthenticationService> mAuthenticationProvider;
	private final Provider<BeltavioRetrofit> mNetworkProvider;

	public AuthenticatorActivity_MembersInjector(
			Provider<AuthenticationService> mAuthenticationProvider,
			Provider<BeltavioRetrofit> mNetworkProvider) {
		this.mAuthenticationProvider = mAuthenticationProvider;
		this.mNetworkProvider = mNetworkProvider;
	}

	public static MembersInjector<AuthenticatorActivity> create(
			Provider<AuthenticationService> mAuthenticationProvider,
			Provider<BeltavioRetrofit> mNetworkProvider) {
		return new AuthenticatorActivity_MembersInjector(mAuthenticationProvider, mNetworkProvider);
	}

	@Override
	public void injectMembers(AuthenticatorActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mAuthentication = mAuthenticationProvider.get();
		instance.mNetwork = mNetworkProvider.get();
	}
}
