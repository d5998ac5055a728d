package com.beltavio.android.orxo2;

public final class R {
    /**
     * The one resource the code reads under this package; it lives in the app's resources.
     */
    public static final class string {
        public static final int str_hourminute = com.beltavio.android.motion.R.string.str_hourminute;
    }
}
