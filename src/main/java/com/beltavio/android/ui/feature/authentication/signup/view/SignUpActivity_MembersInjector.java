/*
 * Fills the activity's injected AuthenticationService field from a Provider and calls get on each
 * injection.
 */
package com.beltavio.android.ui.feature.authentication.signup.view;

import com.beltavio.android.network.service.AuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<AuthenticationService> mAuthenticationServiceProvider;

  public SignUpActivity_MembersInjector(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    this.mAuthenticationServiceProvider = mAuthenticationServiceProvider;
  }

  /**
   * Only wraps the provider; the provider is queried at injection time, not here.
   */
  public static MembersInjector<SignUpActivity> create(
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    return new SignUpActivity_MembersInjector(mAuthenticationServiceProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAuthenticationService = mAuthenticationServiceProvider.get();
  }

  /**
   * Does the same assignment for a given instance, but without the null check.
   */
  public static void injectMAuthenticationService(SignUpActivity instance,
      Provider<AuthenticationService> mAuthenticationServiceProvider) {
    instance.mAuthenticationService = mAuthenticationServiceProvider.get();
  }
}
