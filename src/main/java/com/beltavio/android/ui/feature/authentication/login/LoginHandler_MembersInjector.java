/*
 * Dagger members injector that writes an AuthenticationService from its provider into
 * LoginHandler's package-visible field; injectMembers rejects a null instance, while the static
 * injectMAuthenticationService makes the same assignment without that check.
 */
package com.beltavio.android.ui.feature.authentication.login;

import com.beltavio.android.network.service.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginHandler_MembersInjector implements MembersInjector<LoginHandler> {

  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  public LoginHandler_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  public static MembersInjector<LoginHandler> create(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    return new LoginHandler_MembersInjector(mAuthenticationServiceProvider);
  }

  @Override
  public void injectMembers(LoginHandler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() again on each injection, so whether instances are shared depends on the
    // provider's scope.
    instance.mAuthenticationService = mAuthenticationServiceProvider.get();
  }

  public static void injectMAuthenticationService(
    LoginHandler instance, Provider<AuthenticationService> mAuthenticationServiceProvider) {
    instance.mAuthenticationService = mAuthenticationServiceProvider.get();
  }
}
