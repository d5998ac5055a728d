/*
 * Dagger implementation of AuthenticationComponent. Build creates a default AuthenticationModule
 * when none was supplied, and then the constructor wires a provider chain. The chain runs from the
 * module, through the factory, to a DoubleCheck cache. The first provideAuthentication call runs
 * the module method, and later calls on the same component return that same instance.
 */
package com.beltavio.android.commons.dagger;

import com.beltavio.android.network.service.AuthenticationService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthenticationComponent implements AuthenticationComponent {
  private Provider<AuthenticationService> providesAuthenticationProvider;

  private DaggerAuthenticationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AuthenticationComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the factory's first result the only one this component returns, which is
    // what @Singleton requires.
    this.providesAuthenticationProvider =
        DoubleCheck.provider(
            AuthenticationModule_ProvidesAuthenticationFactory.create(builder.authenticationModule));
  }

  @Override
  public AuthenticationService provideAuthentication() {
    return providesAuthenticationProvider.get();
  }

  public static final class Builder {
    private AuthenticationModule authenticationModule;

    private Builder() {}

    public AuthenticationComponent build() {
      // An explicit module set through the builder wins, and otherwise a fresh default module is
      // used.
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      return new DaggerAuthenticationComponent(this);
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      // Rejects a null module at once instead of failing later when the component is built.
      this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
      return this;
    }
  }
}
