/*
 * Callbacks a weight screen implements; each passes the presenter's metric flag along with the
 * model.
 */
package com.beltavio.android.ui.feature.weight;

import android.support.annotation.Nullable;

import com.beltavio.android.commons.data.models.pet.WeightModel;

public interface WeighView {
    void addWeight(WeightModel weightModel, boolean isMetric);

    void showWeights(@Nullable WeightModel weightModel, boolean isMetric);

    void openEditWeight(WeightModel model, int entryIndex, boolean isMetric);
}
