/*
 * Builds the network component. The builder supplies a default NetworkModule when none was set,
 * initialize wraps the module's retrofit factory in a provider, and getRetrofit reads through that
 * provider. Because the provider is wrapped in DoubleCheck, the first getRetrofit call runs the
 * factory and later calls on the same component return that same object.
 */
package com.beltavio.android.commons.dagger;

import com.beltavio.android.network.BeltavioRetrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each component instance caches its own single retrofit instance.
 */
public final class DaggerNetworkComponent implements NetworkComponent {
  private Provider<BeltavioRetrofit> providesRetrofitProvider;

  private DaggerNetworkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static NetworkComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // @Singleton on the module method: the factory is called once, then the value is cached.
    this.providesRetrofitProvider =
        DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(builder.networkModule));
  }

  @Override
  public BeltavioRetrofit getRetrofit() {
    return providesRetrofitProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    public NetworkComponent build() {
      // Without an explicit module a fresh NetworkModule is used, so create() and
      // builder().build() give the same setup.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerNetworkComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null module fails here, while the builder is being set up, and not later when the
      // factory runs.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
