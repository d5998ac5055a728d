/*
 * Collects the stream's elements into a new ArrayList in stream order, then reverses that same
 * list in place before returning it. For example, a stream of 1, 2, 3 gives [3, 2, 1], and an
 * empty stream gives an empty list.
 */
package com.beltavio.android.utils.stream;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collector;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collector that gathers the elements into a list in reverse stream order.
 */
public class ReverseCollector {

    public static <T> Collector<T, List<T>, List<T>> toList() {
        return new Collector<T, List<T>, List<T>>() {
            @NonNull
            @Override
            public Supplier<List<T>> supplier() {
                return () -> new ArrayList<>();
            }

            @NonNull
            @Override
            public BiConsumer<List<T>, T> accumulator() {
                return (list, item) -> list.add(item);
            }

            @Nullable
            @Override
            public Function<List<T>, List<T>> finisher() {
                // The list is reversed in place and returned, so no second list is made; the
                // supplier creates a fresh list for each collection.
                return (list) -> {
                    Collections.reverse(list);
                    return list;
                };
            }
        };
    }
}
