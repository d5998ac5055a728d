/*
 * Feeds a HighscoreView with a pet's best day, week and month, average and total pet points. It
 * also tracks the active pet's remote id. HighscoreDataLoader produces PetPointsSummary objects
 * for the current pet. ActivePetLoader switches the loader to a new pet and notifies the view with
 * the new local id and remote id.
 */
package com.beltavio.android.motion.ui.main.presenter;

import android.support.annotation.Nullable;

import com.beltavio.android.motion.data.loader.ActivePetLoader;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.data.provider.PBDataHelper;
import com.beltavio.android.motion.ui.main.dataloader.HighscoreDataLoader;
import com.beltavio.android.motion.ui.main.dataloader.PetPointsSummary;
import com.beltavio.android.motion.ui.main.viewifs.HighscoreView;
import com.beltavio.android.ui.feature.Presenter;

public class HighscorePresenter implements Presenter {

    private final HighscoreView mView;
    private HighscoreDataLoader mDataLoader;
    /**
     * Remote id of the active pet, which may be null; it is refreshed on every pet change.
     */
    private @Nullable String mPetRemoteId;
    private ActivePetLoader mActivePetLoader;

    public HighscorePresenter(HighscoreView view) {
        mView = view;

        long activePetId = MotionDatabaseService.getInstance().getActivePetId();
        mPetRemoteId = PBDataHelper.getRemoteIdForLocalPet(activePetId);
        mDataLoader = new HighscoreDataLoader(activePetId, this::updatePetPointsSummary);
        mActivePetLoader = new ActivePetLoader(this::setActivePet, activePetId);
    }

    /**
     * The loader is switched first, and the remote id is updated before the view is told, so the
     * view receives the id for the new pet.
     */
    private void setActivePet(long petId) {
        mDataLoader.setActivePet(petId);
        mPetRemoteId = PBDataHelper.getRemoteIdForLocalPet(petId);
        mView.onActivePetChanged(petId, mPetRemoteId);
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

    /**
     * A zero sum counts as no data, and nothing else is shown. Otherwise each maximum is shown
     * only when present, while the average and the sum are always shown.
     */
    private void updatePetPointsSummary(PetPointsSummary summary) {

        if(summary.getPetPointsSum() == 0){
            mView.noBestDataAvailable();
        } else {

            if(summary.getMaxDay() != null){
                mView.showBestDay(summary.getMaxDay());
            }
            if(summary.getMaxWeek() != null){
                mView.showBestWeek(summary.getMaxWeek());
            }
            if(summary.getMaxMonth() != null){
                mView.showBestMonth(summary.getMaxMonth());
            }
            mView.showPetPointsAverage(summary.getAveragePetPoints());
            mView.showPetPointsSum(summary.getPetPointsSum());

        }
    }

    public long getActivePetId() {
        return mActivePetLoader.getPetId();
    }

    public @Nullable String getActivePetRemoteId() {
        return mPetRemoteId;
    }
}
