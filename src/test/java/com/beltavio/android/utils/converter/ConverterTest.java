package com.beltavio.android.utils.converter;

import static org.junit.Assert.assertEquals;

import com.beltavio.android.utils.converter.DistanceConverter.DistanceString;
import com.beltavio.android.utils.converter.DistanceConverter.DistanceUnit;

import org.junit.Test;

public class ConverterTest {

    /**
     * A tolerance this tight passes only with the exact factors, 1 in = 2.54 cm and 1 lb =
     * 0.45359237 kg.
     */
    private static final double DELTA = 1e-9;

    @Test
    public void distanceConversionsUseTheExactInch() {
        assertEquals(2.54, DistanceConverter.inchToCm(1), DELTA);
        assertEquals(10, DistanceConverter.cmToInch(25.4), DELTA);
        // 72 × 0.0254 = 1.8288 m.
        assertEquals(1.8288, DistanceConverter.inchToM(72), DELTA);
        assertEquals(72, DistanceConverter.mToInch(1.8288), DELTA);
        assertEquals(180, DistanceConverter.mToCm(1.8), DELTA);
        assertEquals(1.8, DistanceConverter.cmToM(180), DELTA);
        assertEquals(6, DistanceConverter.inchToFt(72), DELTA);
    }

    @Test
    public void weightConversionsUseTheExactPound() {
        assertEquals(0.45359237, WeightConverter.poundToKg(1), DELTA);
        assertEquals(10, WeightConverter.kgToPound(4.5359237), DELTA);
        assertEquals(2500, WeightConverter.kgToG(2.5), DELTA);
        // 907.18474 g = 2 × 453.59237 g, two pounds.
        assertEquals(2, WeightConverter.gToPound(907.18474), DELTA);
    }

    @Test
    public void distanceStringPicksTheUnitBySizeAndSystem() {
        // The input is in metres: 0.5 m shows as 50 cm, 2500 m as 2.5 km.
        assertDistance(50, DistanceUnit.CENTIMETER, DistanceConverter.getDistanceString(0.5, true));
        assertDistance(250, DistanceUnit.METER, DistanceConverter.getDistanceString(250, true));
        assertDistance(2.5, DistanceUnit.KILOMETER, DistanceConverter.getDistanceString(2500, true));

        // false picks imperial units: 0.254 m = 10 in, 30.48 m = 100 ft, 3218.688 m = 2 × 1609.344
        // m = 2 mi.
        assertDistance(10, DistanceUnit.INCH, DistanceConverter.getDistanceString(0.254, false));
        assertDistance(100, DistanceUnit.FEET, DistanceConverter.getDistanceString(30.48, false));
        assertDistance(2, DistanceUnit.MILES, DistanceConverter.getDistanceString(3218.688, false));
    }

    /**
     * The unit is compared first, so a wrong unit is reported before a value mismatch.
     */
    private static void assertDistance(double value, DistanceUnit unit, DistanceString actual) {
        assertEquals(unit, actual.getDistanceUnit());
        assertEquals(value, actual.getValue(), DELTA);
    }
}
