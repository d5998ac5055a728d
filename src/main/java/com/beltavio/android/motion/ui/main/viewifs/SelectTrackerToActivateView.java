package com.beltavio.android.motion.ui.main.viewifs;

import java.util.List;

/**
 * What SelectTrackerToActivatePresenter shows: the trackers that have no pet yet.
 */
public interface SelectTrackerToActivateView {

    /**
     * Ids of the trackers that are not yet linked to a pet.
     */
    void showTrackerWithoutPets(List<String> trackerIds);

    void showActivateTrackerV2Dialog();
}
