/*
 * Adapts UserDetailsRepositoryModule.providesStartSync to Dagger's Factory interface, yielding the
 * no-argument function that UserDetailsRepository receives. Each get calls the module again and
 * rejects a null function with a NullPointerException. Reuse of a single function across
 * injections is handled by the component's DoubleCheck wrapper.
 */
package com.beltavio.android.ui.feature.userprofile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserDetailsRepositoryModule_ProvidesStartSyncFactory implements Factory<Function0<Unit>> {
    private final UserDetailsRepositoryModule module;

    public UserDetailsRepositoryModule_ProvidesStartSyncFactory(UserDetailsRepositoryModule userDetailsRepositoryModule) {
        this.module = userDetailsRepositoryModule;
    }

    @Override
    public Function0<Unit> get() {
        // Function0<Unit> is how a Kotlin () -> Unit lambda appears to Java. Invoking it returns
        // Unit, not a value to use.
        return Preconditions.checkNotNull(this.module.providesStartSync(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Function0<Unit>> create(UserDetailsRepositoryModule userDetailsRepositoryModule) {
        return new UserDetailsRepositoryModule_ProvidesStartSyncFactory(userDetailsRepositoryModule);
    }
}
