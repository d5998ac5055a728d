/*
 * Dagger factory that produces an AuthenticationService by calling the module's provides method on
 * every get. It does no caching of its own, so the component wraps it in DoubleCheck to make the
 * result a singleton.
 */
package com.beltavio.android.commons.dagger;

import com.beltavio.android.network.service.AuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvidesAuthenticationFactory implements Factory<AuthenticationService> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvidesAuthenticationFactory(AuthenticationModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationService get() {
    // A null from the module fails here with this message, because the provides method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        module.providesAuthentication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationService> create(AuthenticationModule module) {
    return new AuthenticationModule_ProvidesAuthenticationFactory(module);
  }
}
