/*
 * Dagger members injector for UserDetailsRepository. It holds one Provider per injected field, and
 * injectMembers pulls a value from each and writes it straight into the repository's database,
 * network and startSync fields. Nothing is cached here, so every injection calls get again.
 */
package com.beltavio.android.ui.feature.userprofile.data;

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase;
import com.beltavio.android.network.BeltavioRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserDetailsRepository_MembersInjector implements MembersInjector<UserDetailsRepository> {
  private final Provider<DatabaseServiceBase> databaseProvider;
  private final Provider<BeltavioRetrofit> networkProvider;
  private final Provider<Function0<Unit>> startSyncProvider;
  public UserDetailsRepository_MembersInjector(
      Provider<DatabaseServiceBase> databaseProvider,
      Provider<BeltavioRetrofit> networkProvider,
      Provider<Function0<Unit>> startSyncProvider) {
    this.databaseProvider = databaseProvider;
    this.networkProvider = networkProvider;
    this.startSyncProvider = startSyncProvider;
  }

  public static MembersInjector<UserDetailsRepository> create(
      Provider<DatabaseServiceBase> databaseProvider,
      Provider<BeltavioRetrofit> networkProvider,
      Provider<Function0<Unit>> startSyncProvider) {
    return new UserDetailsRepository_MembersInjector(
        databaseProvider, networkProvider, startSyncProvider);
  }

  @Override
  public void injectMembers(UserDetailsRepository instance) {
    // A null target is rejected before any provider is touched, so a failed call invokes no
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a shared or a fresh object depends on how each binding is scoped.
    instance.database = databaseProvider.get();
    instance.network = networkProvider.get();
    instance.startSync = startSyncProvider.get();
  }
}
