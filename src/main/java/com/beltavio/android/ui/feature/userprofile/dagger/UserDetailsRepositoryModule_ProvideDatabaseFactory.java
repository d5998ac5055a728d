/*
 * Adapts UserDetailsRepositoryModule.provideDatabase to Dagger's Factory interface. Each get calls
 * the module afresh and turns a null result into a NullPointerException with the fixed message.
 * Caching comes from the DoubleCheck wrapper in the component, not from this class.
 */
package com.beltavio.android.ui.feature.userprofile.dagger;

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailsRepositoryModule_ProvideDatabaseFactory implements Factory<DatabaseServiceBase> {
    private final UserDetailsRepositoryModule module;

    public UserDetailsRepositoryModule_ProvideDatabaseFactory(UserDetailsRepositoryModule userDetailsRepositoryModule) {
        // The module is not null-checked here. The component's Builder rejects a null module
        // before this is created.
        this.module = userDetailsRepositoryModule;
    }

    @Override
    public DatabaseServiceBase get() {
        return Preconditions.checkNotNull(this.module.provideDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DatabaseServiceBase> create(UserDetailsRepositoryModule userDetailsRepositoryModule) {
        return new UserDetailsRepositoryModule_ProvideDatabaseFactory(userDetailsRepositoryModule);
    }
}
