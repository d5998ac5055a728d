/*
 * Sums Long values into a boxed running total that starts at 0, so an empty input yields 0, and
 * can be used as a LongCollector builder.
 */
package com.beltavio.android.commons.util.rx;

public class SummingLong implements LongCollector.LongStatBuilder<Long> {

    private Long mSum = 0L;

    @Override
    public void add(Long value) {
        mSum += value;
    }

    @Override
    public Long getResult() {
        return mSum;
    }

    public static LongCollector<Long> getCollector() {
        return new LongCollector<>(new SummingLong());
    }

    public static SummingLong getBuilder(){
        return new SummingLong();
    }

}
