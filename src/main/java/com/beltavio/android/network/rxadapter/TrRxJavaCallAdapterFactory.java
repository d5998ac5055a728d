/*
 * Wraps Retrofit's RxJava 1 and RxJava 2 call adapters so every error a returned stream emits is
 * mapped through toNetworkError. get asks the RxJava 1 factory first and asks the RxJava 2 factory
 * only when that one declines. It then returns an adapter that keeps the delegate's response type
 * and, in adapt, attaches an onErrorResumeNext to whichever reactive type came back. Values and
 * completion pass through untouched; only the error path changes.
 */
package com.beltavio.android.network.rxadapter;

import com.beltavio.android.network.error.BeltavioNetworkError;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * RxJava 1 and RxJava 2 call adapters of retrofit whose errors reach the subscriber as BeltavioNetworkError:
 * an HTTP error with the status and the Beltavio error of its body, any other failure (no
 * connection, timeout...) with that failure as its cause.
 */
public final class TrRxJavaCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Neither delegate is given a scheduler, so the wrapped calls run on the thread that
     * subscribes.
     */
    private final RxJavaCallAdapterFactory mDelegate = RxJavaCallAdapterFactory.create();
    private final RxJava2CallAdapterFactory mDelegate2 = RxJava2CallAdapterFactory.create();

    private TrRxJavaCallAdapterFactory() {
    }

    public static TrRxJavaCallAdapterFactory create() {
        return new TrRxJavaCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> first = (CallAdapter<Object, Object>) mDelegate.get(returnType, annotations, retrofit);
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Object> adapter = first != null
                ? first : (CallAdapter<Object, Object>) mDelegate2.get(returnType, annotations, retrofit);
        // Returning null tells Retrofit that this factory cannot handle the return type, so
        // Retrofit moves on to the next registered factory.
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                // Keeping the delegate's response type lets Retrofit pick the same body converter
                // it would use without the wrapper.
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object adapted = adapter.adapt(call);
                if (adapted instanceof Observable) {
                    return ((Observable<?>) adapted).onErrorResumeNext(t -> Observable.error(toNetworkError(t)));
                }
                if (adapted instanceof Single) {
                    return ((Single<?>) adapted).onErrorResumeNext(t -> Single.error(toNetworkError(t)));
                }
                if (adapted instanceof io.reactivex.Single) {
                    return ((io.reactivex.Single<?>) adapted).onErrorResumeNext(t -> io.reactivex.Single.error(toNetworkError(t)));
                }
                if (adapted instanceof io.reactivex.Completable) {
                    return ((io.reactivex.Completable) adapted).onErrorResumeNext(t -> io.reactivex.Completable.error(toNetworkError(t)));
                }
                if (adapted instanceof io.reactivex.Observable) {
                    // The explicit Throwable type picks the overload that takes a function of the
                    // error rather than the one that takes a fallback source.
                    return ((io.reactivex.Observable<?>) adapted).onErrorResumeNext((Throwable t) -> io.reactivex.Observable.error(toNetworkError(t)));
                }
                if (adapted instanceof io.reactivex.Flowable) {
                    return ((io.reactivex.Flowable<?>) adapted).onErrorResumeNext((Throwable t) -> io.reactivex.Flowable.error(toNetworkError(t)));
                }
                if (adapted instanceof io.reactivex.Maybe) {
                    return ((io.reactivex.Maybe<?>) adapted).onErrorResumeNext((Throwable t) -> io.reactivex.Maybe.error(toNetworkError(t)));
                }
                // Any type not matched above is treated as an RxJava 1 Completable.
                return ((Completable) adapted).onErrorResumeNext(t -> Completable.error(toNetworkError(t)));
            }
        };
    }

    private static BeltavioNetworkError toNetworkError(Throwable t) {
        // An error that is already a BeltavioNetworkError is passed on as it is, so errors are not
        // wrapped twice.
        if (t instanceof BeltavioNetworkError) {
            return (BeltavioNetworkError) t;
        }
        BeltavioNetworkError error = t instanceof HttpException
                ? new BeltavioNetworkError(((HttpException) t).response())
                : new BeltavioNetworkError(t);
        // Both branches record the original throwable as the cause, including the HttpException of
        // an HTTP failure.
        error.initCause(t);
        return error;
    }
}
