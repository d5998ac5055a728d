/*
 * Dagger factory that calls NetworkModule.providesRetrofit on every get. Any caching is left to
 * the component that wraps it.
 */
package com.beltavio.android.commons.dagger;

import com.beltavio.android.network.BeltavioRetrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<BeltavioRetrofit> {
  private final NetworkModule module;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BeltavioRetrofit get() {
    // Fails with this message if the module returns null, since the provides method is not
    // @Nullable.
    return Preconditions.checkNotNull(
        module.providesRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BeltavioRetrofit> create(NetworkModule module) {
    return new NetworkModule_ProvidesRetrofitFactory(module);
  }
}
