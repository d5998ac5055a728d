/*
 * Callbacks that feed the overview screen one pet's details, its daily goal, a motion summary for
 * a Bluetooth MAC that may be absent, and a medication list.
 */
package com.beltavio.android.motion.ui.main.viewifs;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.beltavio.android.commons.data.models.pet.MedicationModel;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;

import java.util.ArrayList;

/**
 * What PetOverviewPresenter shows on the pet overview tab.
 */
public interface PetOverviewView {

    void updatePetDetails(@NonNull PetDetailModel petDetailModel);

    void updateDailyGoal(int goal);

    void showMotionSummary(@Nullable SqlBriteObservables.BluetoothMac mac);

    /**
     * Takes an ArrayList rather than a List, so callers must pass that concrete type.
     */
    void showMedicalSummary(ArrayList<MedicationModel> medications);
}
