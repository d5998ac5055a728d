/*
 * Shows the trackers that have no pet assigned, so the user can pick one to activate. resume
 * subscribes to the tracker query and pushes each list to the view; pause unsubscribes. Errors are
 * sent to Crashlytics instead of reaching the view.
 */
package com.beltavio.android.motion.ui.main.presenter;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.motion.ui.main.viewifs.SelectTrackerToActivateView;
import com.beltavio.android.motion.utility.observables.SqlBriteObservables;
import com.beltavio.android.ui.feature.Presenter;

import rx.subscriptions.CompositeSubscription;

public class SelectTrackerToActivatePresenter implements Presenter {

    private final SelectTrackerToActivateView mView;

    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public SelectTrackerToActivatePresenter(SelectTrackerToActivateView view) {
        mView = view;
    }

    @Override
    public void resume() {
        // A new composite is needed on each resume, because the one unsubscribed in pause would
        // immediately cancel anything added to it.
        mSubscriptions = new CompositeSubscription();

        mSubscriptions.add(SqlBriteObservables.getInstance().getTrackerWithoutPet()
                .subscribe(trackerWithoutPets -> mView.showTrackerWithoutPets(trackerWithoutPets), Crashlytics::logException));
    }

    @Override
    public void pause() {
        mSubscriptions.unsubscribe();
    }

    public void onTrackerV2Clicked() {
        mView.showActivateTrackerV2Dialog();
    }
}
