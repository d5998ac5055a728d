package com.beltavio.android.motion.ui.main.dataloader;

import android.support.annotation.Nullable;

import com.beltavio.android.commons.data.dbaccess.DatabaseService;
import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.commons.data.models.pet.MedicationModel;
import com.beltavio.android.commons.data.models.pet.PetDetailModel;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.network.log.SLog;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;

/**
 * Handles data reading when needed and not earlier.
 */

public class PetOverviewLoader implements DataLoaderBase {

    /**
     * Listener interface to propagate loaded data.
     */
    public interface PetOverviewLoaderInterface {
        void onGoalLoaded(int goal);

        void onPetDetailsLoaded(PetDetailModel details);

        void onMotionLoaded(@Nullable SqlBriteObservables.BluetoothMac macDetails);

        void onMedicalInformationLoaded(ArrayList<MedicationModel> medical);
    }

    private PetOverviewLoaderInterface mPetOverviewLoaderInterface;

    private Subscription mPetDetailsSubscription;
    private Subscription mWeightSubscription;
    private Subscription mMotionSubscription;
    private Subscription mMedicalSubscription;

    private Observable<PetDetailModel> mPetDetailsObservable;
    private Observable<Integer> mWeightObservable;
    private Observable<SqlBriteObservables.BluetoothMac> mMotionObservable;
    private Observable<ArrayList<MedicationModel>> mMedicalObservable;
    /**
     * True between resume and pause; decides whether subscriptions exist to drop and restart when
     * the pet changes.
     */
    private boolean mIsActive;

    /**
     * Constructor for the data loader.
     *
     * @param listener Listener to hand over loaded data.
     * @param petId    A valid pet id to load data for.
     */
    public PetOverviewLoader(PetOverviewLoaderInterface listener, long petId) {
        mPetOverviewLoaderInterface = listener;
        createObservables(petId);
    }

    /**
     * Called if the selected pet has changed.
     * Unregister from previous observables and register again for new ones - in case we were resumed before.
     *
     * @param petId The new pet id to load data for.
     */
    public void onSelectedPetChanged(long petId) {
        // Subscriptions exist only after a resume, so unsubscribing while inactive would hit null
        // fields on the first change.
        if (mIsActive) {
            mPetDetailsSubscription.unsubscribe();
            mWeightSubscription.unsubscribe();
            mMedicalSubscription.unsubscribe();
            mMotionSubscription.unsubscribe();
        }

        // New observables must be in place before resume, which subscribes to whatever the fields
        // hold.
        createObservables(petId);

        if (mIsActive) {
            resume();
        }
    }


    /**
     * Create observables to retrieve data from local database.
     *
     * @param petId The pet id to load data for.
     */
    private void createObservables(long petId) {
        mPetDetailsObservable = SqlBriteObservables
                .getInstance().getPetDetailObservable(petId);

        mMotionObservable = SqlBriteObservables.getInstance().getBluetoothMacObservable(petId);

        // Goal and medication are keyed by the pet details id, not the pet id, so this lookup runs
        // synchronously here on the calling thread.
        long petDetailsId = DatabaseService.getInstance().pet.getPetDetailsIdFromPetId(petId);

        mWeightObservable = SqlBriteObservables.getInstance().getGoalObservable(petDetailsId);
        mMedicalObservable = SqlBriteObservables.getInstance().getMedicationObservable(petDetailsId);
    }

    @Override
    public void resume() {
        mIsActive = true;
        // Each resume overwrites the subscription fields; a second resume without pause leaves the
        // earlier subscriptions running untracked.
        mPetDetailsSubscription = mPetDetailsObservable.subscribe(
                details -> mPetOverviewLoaderInterface.onPetDetailsLoaded(details),
                e -> SLog.e("LoadingError " + e));

        mWeightSubscription = mWeightObservable.subscribe(
                integer -> mPetOverviewLoaderInterface.onGoalLoaded(integer),
                e -> SLog.e("LoadingError " + e));

        mMotionSubscription = mMotionObservable.subscribe(
                macDetails -> mPetOverviewLoaderInterface.onMotionLoaded(macDetails),
                e -> SLog.e("LoadingError " + e));

        mMedicalSubscription = mMedicalObservable.subscribe(
                medical -> mPetOverviewLoaderInterface.onMedicalInformationLoaded(medical),
                e -> SLog.e("LoadingError " + e));
    }

    @Override
    public void pause() {
        // pause assumes resume ran first; calling it before any resume fails on null
        // subscriptions.
        mIsActive = false;
        mPetDetailsSubscription.unsubscribe();
        mWeightSubscription.unsubscribe();
        mMedicalSubscription.unsubscribe();
        mMotionSubscription.unsubscribe();
    }
}
