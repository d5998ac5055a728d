/*
 * Tracks the active pet id for a screen. resume registers for preference changes and compares the
 * stored active pet with the last known id. pause unregisters. checkActivePet is the only place
 * the id changes, so the listener is called once for each actual change, with the new id.
 */
package com.beltavio.android.motion.data.loader;

import android.content.SharedPreferences;

import com.beltavio.android.commons.data.loader.DataLoaderBase;
import com.beltavio.android.motion.data.provider.MotionDatabaseService;

import rx.functions.Action1;

/**
 * Tells its listener the new active pet whenever it changes between resume and pause; a change
 * made while paused is delivered on resume.
 */
public class ActivePetLoader implements DataLoaderBase, SharedPreferences.OnSharedPreferenceChangeListener {

    private final Action1<Long> mActivePetChanged;
    private long mPetId;

    public ActivePetLoader(Action1<Long> activePetChanged, long petId) {
        mActivePetChanged = activePetChanged;
        mPetId = petId;
    }

    public long getPetId() {
        return mPetId;
    }

    @Override
    public void resume() {
        MotionDatabaseService.getInstance().getPreferences().registerOnSharedPreferenceChangeListener(this);
        // Catches changes made while unregistered. The constructor's petId is the baseline, so
        // passing the current id means no call here.
        checkActivePet();
    }

    @Override
    public void pause() {
        MotionDatabaseService.getInstance().getPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (MotionDatabaseService.KEY_ACTIVE_PET_ID.equals(key)) {
            checkActivePet();
        }
    }

    private void checkActivePet() {
        long petId = MotionDatabaseService.getInstance().getActivePetId();
        // Equal ids are ignored, so rewriting the same pet calls nothing. getActivePetId may fall
        // back to another pet when the stored one is gone, and that also counts as a change.
        if (petId != mPetId) {
            mPetId = petId;
            mActivePetChanged.call(petId);
        }
    }
}
