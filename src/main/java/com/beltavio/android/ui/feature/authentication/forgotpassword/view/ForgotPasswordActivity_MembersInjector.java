/*
 * Sets ForgotPasswordActivity's injected AuthenticationService field, fetching the value from the
 * provider on each injectMembers call.
 */
package com.beltavio.android.ui.feature.authentication.forgotpassword.view;

import com.beltavio.android.network.service.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<AuthenticationService> mAuthenticationProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<AuthenticationService> mAuthenticationProvider) {
    this.mAuthenticationProvider = mAuthenticationProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<AuthenticationService> mAuthenticationProvider) {
    return new ForgotPasswordActivity_MembersInjector(mAuthenticationProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. Whether that returns a shared instance depends on the
    // provider, not on this class.
    instance.mAuthentication = mAuthenticationProvider.get();
  }
}
