package com.beltavio.android.utils.stream;

import com.annimon.stream.function.Predicate;

public class StreamUtil {

    /**
     * Stream predicate that returns all not null values.
     */
    public static <T> Predicate<T> nullFilter() {
        // Usable with filter to drop null elements.
        return input -> input != null;
    }
}
