/*
 * Holds the fully qualified names of two custom permissions under this package as string
 * constants.
 */
package com.beltavio.android.motion;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.beltavio.android.motion.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE="com.beltavio.android.motion.permission.RECEIVE_ADM_MESSAGE";
    }
}
