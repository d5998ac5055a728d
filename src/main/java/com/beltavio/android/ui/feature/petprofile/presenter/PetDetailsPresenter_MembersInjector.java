/*
 * Sets a PetDetailsPresenter's database field from a provider, and rejects a null presenter before
 * touching the provider.
 */
package com.beltavio.android.ui.feature.petprofile.presenter;

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetDetailsPresenter_MembersInjector implements MembersInjector<PetDetailsPresenter> {
  private final Provider<DatabaseServiceBase> databaseProvider;

  public PetDetailsPresenter_MembersInjector(Provider<DatabaseServiceBase> databaseProvider) {  
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<PetDetailsPresenter> create(Provider<DatabaseServiceBase> databaseProvider) {  
    return new PetDetailsPresenter_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(PetDetailsPresenter instance) {  
    // The null check runs first, so a null presenter fails without calling the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection. With the component's caching provider, this
    // gives each presenter the same instance.
    instance.database = databaseProvider.get();
  }
}
