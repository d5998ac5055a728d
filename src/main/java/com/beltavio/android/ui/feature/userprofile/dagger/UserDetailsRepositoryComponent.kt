/*
 * Dagger singleton component that fills the injected fields of a UserDetailsRepository from
 * UserDetailsRepositoryModule.
 */
package com.beltavio.android.ui.feature.userprofile.dagger

import com.beltavio.android.ui.feature.userprofile.data.UserDetailsRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [UserDetailsRepositoryModule::class])
interface UserDetailsRepositoryComponent {
    fun inject(repo: UserDetailsRepository)
}
