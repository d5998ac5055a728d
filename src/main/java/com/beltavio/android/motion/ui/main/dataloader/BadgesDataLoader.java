/*
 * Keeps one live subscription to the current pet's badges query while the loader is resumed. Each
 * emitted BadgesList goes to the caller's action, and stream errors go to Crashlytics. Pausing
 * unsubscribes. Changing the pet tears down the old subscription and opens one for the new id.
 */
package com.beltavio.android.motion.ui.main.dataloader;

import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.motion.utility.data.BadgesList;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;

import rx.Subscription;
import rx.functions.Action1;

public class BadgesDataLoader implements DataLoaderBase {

    private Subscription mSubscription;
    private long mActivePetId;
    @NonNull private final Action1<BadgesList> mBadgesLoadedAction;

    public BadgesDataLoader(long activePetId, @NonNull Action1<BadgesList> badgesLoadedAction) {
        this.mActivePetId = activePetId;
        mBadgesLoadedAction = badgesLoadedAction;
    }

    @Override
    public void resume() {
        createSubscription();
    }

    @Override
    public void pause() {
        clearSubscription();
    }


    private void createSubscription() {
        // This guard keeps repeated resume calls from stacking a second subscription on the same
        // stream.
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            mSubscription = SqlBriteObservables.getInstance().getBadgesObservable(mActivePetId).subscribe(
                    mBadgesLoadedAction,
                    Crashlytics::logException);
        }
    }

    private void clearSubscription() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public void setActivePetId(long activePetId) {
        mActivePetId = activePetId;
        // Clearing must come first, because while the old subscription is live the guard in
        // createSubscription would skip creating one for the new id.
        clearSubscription();
        createSubscription();
    }
}
