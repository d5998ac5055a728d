/*
 * Dagger members injector that sets BeltavioAuthenticator's mAuthenticator field from a provider,
 * asking the provider again on every injectMembers call.
 */
package com.beltavio.android.ui.feature.authentication.commons.authenticator;

import com.beltavio.android.network.service.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeltavioAuthenticator_MembersInjector
    implements MembersInjector<BeltavioAuthenticator> {
  private final Provider<AuthenticationService> mAuthenticatorProvider;

  public BeltavioAuthenticator_MembersInjector(
      Provider<AuthenticationService> mAuthenticatorProvider) {
    this.mAuthenticatorProvider = mAuthenticatorProvider;
  }

  public static MembersInjector<BeltavioAuthenticator> create(
      Provider<AuthenticationService> mAuthenticatorProvider) {
    return new BeltavioAuthenticator_MembersInjector(mAuthenticatorProvider);
  }

  @Override
  public void injectMembers(BeltavioAuthenticator instance) {
    // A null target fails at once, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the field directly from outside the class, which is why mAuthenticator cannot be
    // private.
    instance.mAuthenticator = mAuthenticatorProvider.get();
  }
}
