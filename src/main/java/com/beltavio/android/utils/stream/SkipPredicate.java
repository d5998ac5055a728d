package com.beltavio.android.utils.stream;

import com.annimon.stream.function.Predicate;

/**
 * This is a predicate that counts the elements on the stream that match the given predicate and
 * evaluates the count against a skip param. Elements only pass once more than skip matching
 * elements have been counted.
 */
public class SkipPredicate<T> implements Predicate<T> {

    private final int mSkip;
    private final Predicate<T> mPredicate;
    /**
     * Counts across all calls; a reused instance does not start from zero again.
     */
    private int mCount = 0;

    public SkipPredicate(int skip, Predicate<T> predicate) {
        mSkip = skip;
        mPredicate = predicate;
    }

    @Override
    public boolean test(T input) {

        if (mPredicate.test(input)) {
            ++mCount;
        }

        // With skip 2, the third matching element and every element after it pass, including
        // elements that do not match.
        return mCount > mSkip;
    }
}
