package com.beltavio.android.utils.converter;

/**
 * Converts between metric and imperial lengths, with the exact factor 1 inch = 2.54 cm.
 */
public class DistanceConverter {

    /**
     * Every metric-imperial conversion passes through centimetres, so this is the only
     * cross-system factor.
     */
    private static final double CM_PER_INCH = 2.54;
    private static final double CM_PER_M = 100;
    private static final double M_PER_KM = 1000;
    private static final double INCHES_PER_FOOT = 12;
    /**
     * The chain from metres: 1609.344 m = 160934.4 cm, / 2.54 = 63360 in, / 12 = 5280 ft = 1 mi.
     */
    private static final double FEET_PER_MILE = 5280;

    public enum DistanceUnit {
        CENTIMETER("cm"),
        METER("m"),
        KILOMETER("km"),
        INCH("in"),
        FEET("ft"),
        MILES("mi");

        private final String symbol;

        DistanceUnit(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }
    }

    /**
     * A distance as a value in the unit that suits its size.
     */
    public static class DistanceString {
        private final double value;
        private final DistanceUnit distanceUnit;

        DistanceString(double value, DistanceUnit distanceUnit) {
            this.value = value;
            this.distanceUnit = distanceUnit;
        }

        public double getValue() {
            return value;
        }

        public DistanceUnit getDistanceUnit() {
            return distanceUnit;
        }
    }

    /**
     * Picks the unit for a distance in metres: metric gives centimetres below 1 m, metres below
     * 1 km and kilometres above; imperial gives inches below 1 ft, feet below 1 mile and miles
     * above.
     */
    public static DistanceString getDistanceString(double distanceInM, boolean isMetric) {
        if (isMetric) {
            // The bounds are strict, so exactly 1 m shows as 1 m and exactly 1000 m as 1 km. A
            // negative distance also lands here, e.g. -5 m gives -500 cm.
            if (distanceInM < 1) {
                return new DistanceString(mToCm(distanceInM), DistanceUnit.CENTIMETER);
            }
            if (distanceInM < M_PER_KM) {
                return new DistanceString(distanceInM, DistanceUnit.METER);
            }
            return new DistanceString(distanceInM / M_PER_KM, DistanceUnit.KILOMETER);
        }

        // Example: 10 m = 1000 cm / 2.54 ≈ 393.7 in ≈ 32.8 ft, so FEET is chosen.
        final double inches = mToInch(distanceInM);
        if (inches < INCHES_PER_FOOT) {
            return new DistanceString(inches, DistanceUnit.INCH);
        }
        final double feet = inchToFt(inches);
        if (feet < FEET_PER_MILE) {
            return new DistanceString(feet, DistanceUnit.FEET);
        }
        return new DistanceString(feet / FEET_PER_MILE, DistanceUnit.MILES);
    }

    public static double cmToM(double cm) {
        return cm / CM_PER_M;
    }

    public static double mToCm(double m) {
        return m * CM_PER_M;
    }

    public static double cmToInch(double cm) {
        return cm / CM_PER_INCH;
    }

    public static double inchToCm(double inch) {
        return inch * CM_PER_INCH;
    }

    public static double inchToM(double inch) {
        return cmToM(inchToCm(inch));
    }

    public static double mToInch(double m) {
        return cmToInch(mToCm(m));
    }

    public static double inchToFt(double inch) {
        return inch / INCHES_PER_FOOT;
    }
}
