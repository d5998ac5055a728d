/*
 * Adapts a LongStatBuilder to the stream library's Collector: the supplier hands out the builder
 * given to the constructor, the accumulator passes each Long to its add, and the finisher returns
 * its getResult value.
 */
package com.beltavio.android.commons.util.rx;

import com.annimon.stream.Collector;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

public class LongCollector<T> implements Collector<Long, LongCollector.LongStatBuilder<T>, T> {

    private final LongStatBuilder<T> mLongStatBuilder;

    public LongCollector(LongStatBuilder<T> longStatBuilder) {
        mLongStatBuilder = longStatBuilder;
    }

    @Override
    public Supplier<LongStatBuilder<T>> supplier() {
        // Returns the same instance on every call, so a result builds on whatever that builder
        // already holds.
        return () -> mLongStatBuilder;
    }

    @Override
    public BiConsumer<LongStatBuilder<T>, Long> accumulator() {
        return LongStatBuilder::add;
    }

    @Override
    public Function<LongStatBuilder<T>, T> finisher() {
        return LongStatBuilder::getResult;
    }

    public interface LongStatBuilder<T> {
        void add(Long value);
        T getResult();
    }
}
