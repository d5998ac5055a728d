/*
 * Dagger module that provides one singleton DatabaseServiceBase, taken from the Declarations
 * implementation passed to its constructor.
 */
package com.beltavio.android.ui.feature.petprofile.dagger

import com.beltavio.android.commons.data.dbaccess.DatabaseServiceBase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PetDetailsModule(private val declarations: Declarations) {

    interface Declarations {
        fun bindDatabase(): DatabaseServiceBase
    }

    @Provides
    @Singleton
    fun provideDatabase(): DatabaseServiceBase = declarations.bindDatabase()
}
