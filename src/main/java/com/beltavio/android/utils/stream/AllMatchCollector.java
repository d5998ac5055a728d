package com.beltavio.android.utils.stream;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collector;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.Supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collector that checks that all data elements do match the predicate. If they all do
 * match the predicate then the data list is returned and in all other cases an empty list is returned.
 *
 * This collector is useful for situations you want to be sure that all elements are a specific type.
 */
public class AllMatchCollector {
    /**
     * A null predicate accepts every element. The flag belongs to the collector instance, so once
     * any element fails, every later finish of this collector returns an empty list.
     */
    public static <T, A> Collector<T, List<A>, List<A>> toList(Predicate<T> _predicate, Function<T, A> _function) {
        return new Collector<T, List<A>, List<A>>() {
            private boolean invalidPredicate;

            @NonNull
            @Override
            public Supplier<List<A>> supplier() {
                // A fresh list per collection, so results of separate collections never share
                // storage.
                return () -> new ArrayList<>();
            }

            @NonNull
            @Override
            public BiConsumer<List<A>, T> accumulator() {
                return (list, i) -> {
                    if (_predicate == null || _predicate.test(i)) {
                        // Only matching elements are mapped, so the function never sees an element
                        // that failed the predicate.
                        list.add(_function.apply(i));
                    } else {
                        invalidPredicate = true;
                    }
                };
            }

            @Nullable
            @Override
            public Function<List<A>, List<A>> finisher() {
                // Returns an immutable empty list when any element failed, and the accumulated
                // mutable list otherwise.
                return (list) -> invalidPredicate ? Collections.emptyList() : list;
            }
        };
    }

    public static <T> Collector<T, List<T>, List<T>> toList(Predicate<T> predicate) {
        return toList(predicate, item -> item);
    }
}
