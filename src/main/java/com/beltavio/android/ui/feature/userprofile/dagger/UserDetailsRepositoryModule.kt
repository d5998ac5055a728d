/*
 * Dagger module that hands out a sync trigger, a database service and a network client. It takes
 * each one from the Declarations object passed to its constructor. Because of @Singleton, each
 * provider runs at most once per component.
 */
package com.beltavio.android.ui.feature.userprofile.dagger

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase
import com.beltavio.android.network.BeltavioRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserDetailsRepositoryModule(private val declarations: Declarations) {

    /**
     * Implemented by the caller building the component; each bind method is called once, the first
     * time its type is requested.
     */
    interface Declarations {
        fun bindStartSync(): () -> Unit
        fun bindDatabase(): DatabaseServiceBase
        fun bindNetwork(): BeltavioRetrofit
    }

    @Provides
    @Singleton
    fun providesStartSync(): () -> Unit = declarations.bindStartSync()

    @Provides
    @Singleton
    fun provideDatabase(): DatabaseServiceBase = declarations.bindDatabase()

    @Provides
    @Singleton
    fun provideNetwork(): BeltavioRetrofit = declarations.bindNetwork()

}
