/*
 * Dagger component that fills a UserDetailsRepository's injected members with a database service,
 * a BeltavioRetrofit instance and a start-sync function, all taken from one
 * UserDetailsRepositoryModule. Callers get a Builder, must supply the module, then call build.
 * Initialization wraps each module factory in DoubleCheck, so each value is created once per
 * component and shared by every injection. inject passes the repository to a members injector
 * built over those three providers.
 */
package com.beltavio.android.ui.feature.userprofile.dagger;

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase;
import com.beltavio.android.network.BeltavioRetrofit;
import com.beltavio.android.ui.feature.userprofile.data.UserDetailsRepository;
import com.beltavio.android.ui.feature.userprofile.data.UserDetailsRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DaggerUserDetailsRepositoryComponent implements UserDetailsRepositoryComponent {
    private Provider<DatabaseServiceBase> provideDatabaseProvider;
    private Provider<BeltavioRetrofit> provideNetworkProvider;
    private Provider<Function0<Unit>> providesStartSyncProvider;
    private MembersInjector<UserDetailsRepository> userDetailsRepositoryMembersInjector;

    public static final class Builder {
        private UserDetailsRepositoryModule userDetailsRepositoryModule;

        private Builder() {
        }

        public Builder userDetailsRepositoryModule(UserDetailsRepositoryModule module) {
            // A null module is rejected here with a NullPointerException, not later at build.
            this.userDetailsRepositoryModule = Preconditions.checkNotNull(module);
            return this;
        }

        public UserDetailsRepositoryComponent build() {
            // Calling build without a module throws IllegalStateException naming the module class.
            if (this.userDetailsRepositoryModule != null) {
                return new DaggerUserDetailsRepositoryComponent(this);
            }
            throw new IllegalStateException(UserDetailsRepositoryModule.class.getCanonicalName() + " must be set");
        }
    }

    private DaggerUserDetailsRepositoryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck memoizes with locking: the first get calls provideDatabase, and later gets
        // return that same object. Example: two repositories injected by this component share one
        // database instance.
        this.provideDatabaseProvider = DoubleCheck.provider(UserDetailsRepositoryModule_ProvideDatabaseFactory.create(builder.userDetailsRepositoryModule));
        this.provideNetworkProvider = DoubleCheck.provider(UserDetailsRepositoryModule_ProvideNetworkFactory.create(builder.userDetailsRepositoryModule));
        this.providesStartSyncProvider = DoubleCheck.provider(UserDetailsRepositoryModule_ProvidesStartSyncFactory.create(builder.userDetailsRepositoryModule));
        // The providers must be assigned before this line, because the injector captures them at
        // creation.
        this.userDetailsRepositoryMembersInjector = UserDetailsRepository_MembersInjector.create(this.provideDatabaseProvider, this.provideNetworkProvider, this.providesStartSyncProvider);
    }

    @Override
    public void inject(UserDetailsRepository userDetailsRepository) {
        this.userDetailsRepositoryMembersInjector.injectMembers(userDetailsRepository);
    }
}
