/*
 * Subscribes to the active pet's maximum pet points stream between resume and pause. Each record
 * becomes a PetPointsSummary with a daily average before it is handed to the caller's action, and
 * errors go to Crashlytics. All subscriptions live in one CompositeSubscription that is cleared
 * rather than unsubscribed, so it can still take new subscriptions after a pause or a pet change.
 */
package com.beltavio.android.motion.ui.main.dataloader;

import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class HighscoreDataLoader implements DataLoaderBase {
    private long mActivePetId;
    @NonNull private final Action1<PetPointsSummary> mPetPointsSummaryAction;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public HighscoreDataLoader(long activePetId, @NonNull Action1<PetPointsSummary> petPointsSummaryAction) {
        this.mActivePetId = activePetId;
        mPetPointsSummaryAction = petPointsSummaryAction;
    }

    public void setActivePet(long activePetId) {
        mActivePetId = activePetId;
        clearSubscriptions();
        createSubscriptions();
    }

    private void createSubscriptions() {
        mCompositeSubscription.add(SqlBriteObservables.getInstance().getMaxPetPointsObservable(mActivePetId)
                .map(infos -> {
                    // Integer division truncates, so 1000 points over 7 days gives 142. With zero
                    // days the average is 0 instead of a division by zero.
                    int average = infos.mAmountOfDays > 0 ? infos.mPetPoints / infos.mAmountOfDays : 0;
                    return new PetPointsSummary(infos.mPetPoints, average, infos.mMaxMonth,
                            infos.mMaxWeek, infos.mMaxDay);
                })
                .subscribe(
                        mPetPointsSummaryAction,
                        Crashlytics::logException));

    }

    private void clearSubscriptions() {
        // clear() unsubscribes and drops the members but leaves the composite usable for later
        // adds.
        mCompositeSubscription.clear();
    }

    @Override
    public void resume() {
        createSubscriptions();
    }

    @Override
    public void pause() {
        clearSubscriptions();
    }
}
