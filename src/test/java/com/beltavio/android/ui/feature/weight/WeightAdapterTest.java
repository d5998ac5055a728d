package com.beltavio.android.ui.feature.weight;

import static org.junit.Assert.assertEquals;

import com.beltavio.android.commons.data.models.pet.WeightModel;
import com.beltavio.android.ui.feature.weight.ui.adapter.WeightAdapter.WeightRowInfo;

import org.junit.Test;

import java.util.Locale;

public class WeightAdapterTest {

    @Test
    public void storedGramsShowInKilogramsOrPoundsAsTheSettingSays() {
        WeightModel.WeightEntry entry = new WeightModel.WeightEntry(1500000000L, 25000L);
        assertEquals(String.format(Locale.getDefault(), "%.1f kg", 25.0), new WeightRowInfo(entry, true).getWeightText());
        assertEquals(String.format(Locale.getDefault(), "%.1f lb", 55.1), new WeightRowInfo(entry, false).getWeightText());
    }
}
