/*
 * Runs two LongStatBuilders over one stream of Long values and returns both results as an Android
 * Pair. The supplier wraps the two builders given to the constructor in a PairCollectorBuilder,
 * the accumulator passes each value to both, and the finisher pairs their results.
 */
package com.beltavio.android.commons.util.rx;

import android.util.Pair;

import com.annimon.stream.Collector;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;

public class PairStatsCollector<Y extends LongCollector.LongStatBuilder<A>, X extends LongCollector.LongStatBuilder<B>, A, B>
        implements Collector<Long, PairStatsCollector.PairCollectorBuilder<A, B>, Pair<A, B>> {

    LongCollector.LongStatBuilder<A> first;
    LongCollector.LongStatBuilder<B> second;

    public PairStatsCollector(Y first, X second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Supplier<PairCollectorBuilder<A, B>> supplier() {
        // Makes a new wrapper on each call, but it holds the same two builder instances, so their
        // state carries over between collections.
        return () -> new PairCollectorBuilder<>(first, second);
    }

    @Override
    public BiConsumer<PairCollectorBuilder<A, B>, Long> accumulator() {
        return PairCollectorBuilder::add;
    }

    @Override
    public Function<PairCollectorBuilder<A, B>, Pair<A, B>> finisher() {
        return PairCollectorBuilder::getPair;
    }

    public static class PairCollectorBuilder<A, B> {
        LongCollector.LongStatBuilder<A> first;
        LongCollector.LongStatBuilder<B> second;

        public PairCollectorBuilder(LongCollector.LongStatBuilder<A> first, LongCollector.LongStatBuilder<B> second) {
            this.first = first;
            this.second = second;
        }

        public void add(Long value) {
            // Each value goes to first and then to second; with AveragingLong and SummingLong,
            // values 2 and 4 finish as the pair 3.0 and 6.
            first.add(value);
            second.add(value);
        }

        public Pair<A, B> getPair() {
            return Pair.create(first.getResult(), second.getResult());
        }
    }
}
