/*
 * Wraps an RxJava 1 Single so that each result or error of a sync call is recorded. A subclass of
 * the nested OnSubscribe produces the value and reports it through a LogSingleSubscriber. That
 * subscriber records errors in SyncErrorStatistics, pushes the method name into a MethodStat, and
 * hands the MethodLog to the callback the LogSingle constructor registered. That callback relays
 * it to the action set via log(). Callers configure the fluent setters first, then call single()
 * for an async Single or value() to block.
 */
package com.beltavio.android.commons.network.graph.rx;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.beltavio.android.commons.network.graph.errors.SyncException;
import com.beltavio.android.commons.network.graph.log.MethodLog;
import com.beltavio.android.commons.network.graph.log.SyncErrorStatistics;
import com.beltavio.android.commons.network.graph.log.SyncStatistics;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class LogSingle<T> {

    private final OnSubscribe<T> mOnSubscribe;
    private Action1<MethodLog> mMethodLogAction;
    private Action1<Throwable> mDoOnErrorAction = new DefaultErrorAction();
    private Func1<Throwable, T> mResumeAction = new DefaultErrorReturn<>();

    private LogSingle(OnSubscribe<T> onSubscribe) {
        // The callback reads mMethodLogAction when a log is posted, not now, so log() may be
        // called after create() and still take effect.
        onSubscribe.register(log -> {
            if (mMethodLogAction != null) {
                mMethodLogAction.call(log);
            }
        });
        mOnSubscribe = onSubscribe;
    }

    /**
     * Returns single value, or the onErrorReturn result (null by default) if OnSubscribe
     * signals an error via onError.
     *
     * @return single value
     */
    public T value() {
        // Blocks the calling thread. onErrorReturn turns any error signalled through onError into
        // mResumeAction's result, so this returns instead of throwing.
        return single()
                .doOnError(mDoOnErrorAction)
                .onErrorReturn(mResumeAction)
                .toBlocking()
                .value();
    }

    public static <T> LogSingle<T> create(OnSubscribe<T> onSubscribe) {
        return new LogSingle<>(onSubscribe);
    }

    public Single<T> single() {
        // mDoOnErrorAction is read when this runs, so a later doOnError() call does not change a
        // Single already built. The same mOnSubscribe, with its methodLog and mMethodStat, serves
        // every subscription.
        return Single.create(mOnSubscribe).doOnError(mDoOnErrorAction);
    }

    public LogSingle<T> log(Action1<MethodLog> action) {
        mMethodLogAction = action;

        return this;
    }

    public LogSingle<T> doOnError(Action1<Throwable> action) {
        mDoOnErrorAction = action;

        return this;
    }

    public LogSingle<T> onErrorReturn(Func1<Throwable, T> func) {
        mResumeAction = func;

        return this;
    }

    private static class DefaultErrorReturn<T> implements Func1<Throwable, T> {
        @Override
        public T call(Throwable throwable) {
            return null;
        }
    }

    private static class DefaultErrorAction implements Action1<Throwable> {
        @Override
        public void call(final Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Public so callers can pass it to doOnError() to also report errors to Crashlytics.
     */
    public static class DefaultCrashlyticsAction implements Action1<Throwable> {
        @Override
        public void call(final Throwable throwable) {
            throwable.printStackTrace();
            Crashlytics.logException(throwable);
        }
    }

    public static abstract class
    OnSubscribe<T> implements Single.OnSubscribe<T> {

        public MethodLog methodLog = new MethodLog();

        private SyncStatistics.MethodStat mMethodStat = new SyncStatistics.MethodStat();

        private LogCallback mCallback;

        /**
         * Subclasses emit through this wrapper so logging and statistics happen before the
         * downstream subscriber is signalled.
         */
        public abstract void call(LogSingleSubscriber<T> singleSubscriber);

        private void addError(final String message) {
            methodLog.addMessage("Error: " + message);
        }

        @Override
        public void call(SingleSubscriber<? super T> singleSubscriber) {
            call(new LogSingleSubscriber<>(singleSubscriber, this));
        }

        private void register(LogCallback callback) {
            mCallback = callback;
        }

        /**
         * The method name is pushed to the statistics before the callback runs.
         */
        private void postMethodLog() {
            mMethodStat.push(methodLog.getMethodName());

            if (mCallback != null) {
                mCallback.onMethodLog(methodLog);
            }
        }

        public interface LogCallback {
            void onMethodLog(MethodLog methodLog);
        }

    }

    public static class LogSingleSubscriber<T> {
        private SingleSubscriber<? super T> mSingleSubscriber;
        private OnSubscribe<T> mOnSubscribe;

        public LogSingleSubscriber(SingleSubscriber<? super T> singleSubscriber,
                                   OnSubscribe<T> onSubscribe) {
            mSingleSubscriber = singleSubscriber;
            mOnSubscribe = onSubscribe;
        }

        public void onSuccess(T object) {
            // Posting first means the log callback runs before downstream sees the value.
            mOnSubscribe.postMethodLog();
            mSingleSubscriber.onSuccess(object);
        }

        public void onError(Throwable error) {
            // A SyncException counts as critical and is logged under the SYNCLOG tag with the
            // running critical count; any other throwable counts as an ordinary error.
            if (error instanceof SyncException) {
                SyncErrorStatistics.getInstance().addCriticalError((SyncException) error);
                Log.e("SYNCLOG", "New critical error logged: " + error + " count:" +
                        SyncErrorStatistics.getInstance().getCriticalErrorCount());
            } else {
                SyncErrorStatistics.getInstance().addError(error);
            }

            // A null message becomes "Error: null" through string concatenation. The message is
            // added before posting, so the posted log includes it.
            mOnSubscribe.addError(error.getMessage());
            mOnSubscribe.postMethodLog();
            mSingleSubscriber.onError(error);
        }

    }

}
