package com.beltavio.android.utils.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Scheduler transformers for RxJava 1 streams, used with compose().
 */
public class RxSchedule {

    /**
     * Subscribes on the io scheduler and delivers the results on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applyObservableSchedulers() {
        // Only the first subscribeOn in a chain takes effect, so one applied upstream wins over
        // this.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Subscribes on a new thread; results arrive on whatever thread emits them.
     */
    public static <T> Observable.Transformer<T, T> newThread() {
        // Each subscription gets a thread of its own, whereas io reuses pooled threads.
        return observable -> observable.subscribeOn(Schedulers.newThread());
    }

    /**
     * Subscribes on the io scheduler; results arrive on whatever thread emits them.
     */
    public static <T> Observable.Transformer<T, T> io() {
        return observable -> observable.subscribeOn(Schedulers.io());
    }

    /**
     * The same transformers for {@link rx.Single}.
     */
    public static class Single {

        public static <T> rx.Single.Transformer<T, T> io() {
            // This uses the same io scheduler as the Observable variant, with no switch back to
            // the main thread.
            return single -> single.subscribeOn(Schedulers.io());
        }
    }
}
