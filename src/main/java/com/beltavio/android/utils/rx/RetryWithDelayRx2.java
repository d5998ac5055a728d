/*
 * Function in the shape RxJava 2 retryWhen takes: each upstream error becomes a delayed retry
 * signal until the retry limit is reached, then the error passes through.
 */
package com.beltavio.android.utils.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelayRx2 implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    private int retryCount;

    public RetryWithDelayRx2(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.retryCount = 0;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> attempts) throws Exception {
        // a maxRetries of -1 retries forever
        return attempts.flatMap(throwable -> {
            // retryCount lives on this instance and is never reset; with maxRetries 3, errors one
            // and two retry and the third is emitted.
            if (maxRetries == -1 || ++retryCount < maxRetries) {
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
            }

            return Observable.error(throwable);
        });
    }
}
