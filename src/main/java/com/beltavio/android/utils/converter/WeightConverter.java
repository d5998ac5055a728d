package com.beltavio.android.utils.converter;

/**
 * Converts between grams, kilograms and pounds, with the exact factor 1 lb = 0.45359237 kg.
 */
public class WeightConverter {

    /**
     * Example: 1 kg / 0.45359237 ≈ 2.2046 lb, and 1 lb is exactly 453.59237 g.
     */
    private static final double KG_PER_POUND = 0.45359237;
    private static final double G_PER_KG = 1000;

    public enum WeightUnit {
        KILOGRAM("kg"),
        POUND("lb");

        private final String symbol;

        WeightUnit(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }
    }

    public static double kgToPound(double kg) {
        return kg / KG_PER_POUND;
    }

    public static double poundToKg(double pound) {
        return pound * KG_PER_POUND;
    }

    public static double kgToG(double kg) {
        return kg * G_PER_KG;
    }

    /**
     * Example: 500 g = 0.5 kg ≈ 1.1023 lb.
     */
    public static double gToPound(double g) {
        return kgToPound(g / G_PER_KG);
    }
}
