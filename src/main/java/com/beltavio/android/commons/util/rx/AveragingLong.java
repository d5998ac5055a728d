/*
 * Averages Long values by keeping a running Double sum and a count, and can be used as a
 * LongCollector builder.
 */
package com.beltavio.android.commons.util.rx;

public class AveragingLong implements LongCollector.LongStatBuilder<Double> {

    private Double mSum = 0d;

    private long numberOfValues;

    @Override
    public void add(Long value) {
        mSum += value;
        numberOfValues++;
    }

    @Override
    public Double getResult() {
        // Uses double division, so values 2 and 5 give 3.5; with no values added, 0.0/0 gives NaN.
        return mSum / numberOfValues;
    }


    public static LongCollector<Double> getCollector() {
        return new LongCollector<>(new AveragingLong());
    }
    
    public static AveragingLong getBuilder(){
        return new AveragingLong();
    }

}
