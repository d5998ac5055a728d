/*
 * Fills a PetOverviewView with the active pet's details, daily goal, tracker summary and
 * medication summary. PetOverviewLoader is constructed with this presenter as its callback
 * interface, and it calls back with each result. ActivePetLoader tells the loader when the
 * selected pet changes. resume and pause start and stop both loaders together.
 */
package com.beltavio.android.motion.ui.main.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.beltavio.android.commons.data.models.pet.MedicationModel;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.motion.data.loader.ActivePetLoader;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.ui.main.dataloader.PetOverviewLoader;
import com.beltavio.android.motion.ui.main.viewifs.PetOverviewView;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.ui.feature.Presenter;

import java.util.ArrayList;

public class PetOverviewPresenter implements Presenter, PetOverviewLoader.PetOverviewLoaderInterface {

    private final PetOverviewView mView;
    private final PetOverviewLoader mDataLoader;
    private final ActivePetLoader mActivePetLoader;

    public PetOverviewPresenter(PetOverviewView view) {
        mView = view;

        long activePetId = MotionDatabaseService.getInstance().getActivePetId();

        mDataLoader = new PetOverviewLoader(this, activePetId);
        // Pet changes go to the loader rather than the view; the view is updated when the loader
        // calls back with the new pet's data.
        mActivePetLoader = new ActivePetLoader(petId -> mDataLoader.onSelectedPetChanged(petId), activePetId);
    }

    @Override
    public void resume() {
        mDataLoader.resume();
        mActivePetLoader.resume();
    }

    @Override
    public void pause() {
        mDataLoader.pause();
        mActivePetLoader.pause();
    }

    @Override
    public void onPetDetailsLoaded(@NonNull PetDetailModel petDetailModel) {
        mView.updatePetDetails(petDetailModel);
    }

    @Override
    public void onGoalLoaded(int goal) {
        mView.updateDailyGoal(goal);
    }

    @Override
    public void onMotionLoaded(@Nullable SqlBriteObservables.BluetoothMac bluetoothMac) {
        mView.showMotionSummary(bluetoothMac);
    }

    @Override
    public void onMedicalInformationLoaded(@NonNull ArrayList<MedicationModel> medicationSummaryModels) {
        mView.showMedicalSummary(medicationSummaryModels);
    }

    public long getActivePetId() {
        return mActivePetLoader.getPetId();
    }
}
