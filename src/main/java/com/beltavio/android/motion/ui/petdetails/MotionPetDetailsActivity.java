/*
 * Supplies the pet details screen with a presenter backed by the motion database service, and
 * after a pet is deleted makes the first pet with data the active one.
 */
package com.beltavio.android.motion.ui.petdetails;

import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.ui.feature.petprofile.dagger.PetDetailsModule;
import com.beltavio.android.ui.feature.petprofile.presenter.PetDetailsPresenter;
import com.beltavio.android.ui.feature.petprofile.ui.activities.PetDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MotionPetDetailsActivity extends PetDetailsActivity {

    @NotNull
    @Override
    public PetDetailsPresenter providesPresenter(long petDetailsId, boolean isNewModel) {
        // The module gets MotionDatabaseService::getInstance as its way to reach the database; the
        // anonymous subclass changes only deletion.
        return new PetDetailsPresenter(this, this, petDetailsId, isNewModel, new PetDetailsModule(MotionDatabaseService::getInstance)) {
            @Override
            public void deleteModel() {
                // The base deletion runs first, and only then is the active pet id reset.
                super.deleteModel();
                // Switch to pet with data
                MotionDatabaseService.getInstance()
                        .setActivePetId(MotionDatabaseService.getInstance().getFirstPetIdWithData());
            }
        };
    }
}
