/*
 * Dagger singleton component, built from PetDetailsModule, that injects dependencies into
 * PetDetailsPresenter.
 */
package com.beltavio.android.ui.feature.petprofile.dagger

import com.beltavio.android.ui.feature.petprofile.presenter.PetDetailsPresenter
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [PetDetailsModule::class])
interface PetDetailsComponent {

    fun inject(presenter: PetDetailsPresenter)
}
