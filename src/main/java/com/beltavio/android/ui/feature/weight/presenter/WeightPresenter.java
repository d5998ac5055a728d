/*
 * Connects the weight loader to a WeighView. Lifecycle calls pass through to the loader, while
 * loaded data and add or edit requests are forwarded to the view, each carrying the metric flag
 * fixed at construction.
 */
package com.beltavio.android.ui.feature.weight.presenter;

import android.support.annotation.Nullable;

import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.ui.feature.Presenter;
import com.beltavio.android.ui.feature.weight.WeighView;
import com.beltavio.android.ui.feature.weight.data.WeightLoader;

public class WeightPresenter implements Presenter, WeightLoader.WeighLoaderCallback {
    private final long mPetId;
    private final WeightLoader mLoader;
    private WeighView mView;
    private boolean mIsMetric;

    public WeightPresenter(final WeighView view, final long petId, final boolean isMetric) {
        mView = view;
        mPetId = petId;
        mIsMetric = isMetric;
        // The presenter registers itself as the loader's callback, so onWeightLoaded runs on every
        // database emission.
        mLoader = new WeightLoader(mPetId, this);
    }

    @Override
    public void resume() {
        mLoader.resume();
    }

    @Override
    public void pause() {
        mLoader.pause();
    }

    public void addWeight(final WeightModel weightModel) {
        mView.addWeight(weightModel, mIsMetric);
    }

    public void editWeight(final WeightModel weightModel, final int entryIndex) {
        mView.openEditWeight(weightModel, entryIndex, mIsMetric);
    }

    @Override
    public void onWeightLoaded(@Nullable final WeightModel model) {
        mView.showWeights(model, mIsMetric);
    }
}
