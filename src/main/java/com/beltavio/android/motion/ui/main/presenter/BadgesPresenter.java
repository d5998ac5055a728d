/*
 * Connects the badge list and the active pet to a BadgesView. The loader starts on the active pet
 * id, and ActivePetLoader pushes later pet changes into it. Each badge list is shown. The
 * PETPOINTS badge is made active only on the first list that arrives for a given pet, so later
 * reloads for the same pet leave the active badge alone.
 */
package com.beltavio.android.motion.ui.main.presenter;

import android.support.annotation.NonNull;

import com.beltavio.android.motion.data.loader.ActivePetLoader;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;
import com.beltavio.android.motion.ui.main.dataloader.BadgesDataLoader;
import com.beltavio.android.motion.ui.main.viewifs.BadgesView;
import com.beltavio.android.motion.utility.data.BadgesList;
import com.beltavio.android.ui.feature.Presenter;

import rx.functions.Action1;

public class BadgesPresenter implements Presenter {

    private final BadgesView mView;
    private final BadgesDataLoader mBadgesLoader;
    private final ActivePetLoader mActivePetLoader;
    /**
     * Pet id for which the default badge was last set. Because it starts at 0, the first load sets
     * the badge unless the active pet id is itself 0.
     */
    private long mBadgePetId = 0;

    public BadgesPresenter(BadgesView view) {
        mView = view;

        long petId = MotionDatabaseService.getInstance().getActivePetId();
        mBadgesLoader = new BadgesDataLoader(petId, (Action1<BadgesList>) this::onBadgesLoaded);
        mActivePetLoader = new ActivePetLoader(petId1 -> mBadgesLoader.setActivePetId(petId1), petId);
    }

    private void onBadgesLoaded(@NonNull BadgesList badges) {
        mView.showBadges(badges);
        // Comparing pet ids lets a change of pet reset the active badge to PETPOINTS once.
        if(mBadgePetId != getActivePetId()) {
            mView.setActiveBadge(badges.getBadge("PETPOINTS"));
            mBadgePetId = getActivePetId();
        }

    }

    @Override
    public void resume() {
        mBadgesLoader.resume();
        mActivePetLoader.resume();
    }

    @Override
    public void pause() {
        mActivePetLoader.pause();
        mBadgesLoader.pause();
    }

    public long getActivePetId() {
        return mActivePetLoader.getPetId();
    }
}
