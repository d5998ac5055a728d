/*
 * Reads and writes a pet's WeightModel through DatabaseService's object queries. It finds the
 * model by the pet's local id used as parent id, and updates it by its own local id.
 */
package com.beltavio.android.commons.data.dbaccess;

import com.beltavio.android.commons.data.models.pet.WeightModel;

public class WeightDbService {

    public void updateWeightModel(WeightModel newWeightModel) {
        DatabaseService.getInstance().object.updateByLocalId(newWeightModel.mLocalId, newWeightModel, true);
    }

    public WeightModel getWeightModelForPet(long petLocalId) {
        return DatabaseService.getInstance().object.byParentId(petLocalId, WeightModel.class);
    }
}
