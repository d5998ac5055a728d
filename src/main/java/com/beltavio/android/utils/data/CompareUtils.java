package com.beltavio.android.utils.data;

public class CompareUtils {

    /**
     * Null-safe equals: two nulls are equal, null and a value are not.
     */
    public static boolean equals(Object a, Object b) {
        // This delegates to a's equals, so the result follows a's class.
        return a == null ? b == null : a.equals(b);
    }
}
