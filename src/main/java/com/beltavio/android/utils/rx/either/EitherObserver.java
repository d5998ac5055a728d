/*
 * Observer that unpacks Either items: onNext calls Either.process with itself as the Get, routing
 * results to onNextItem and carried errors to onException, while stream errors from onError go to
 * onFatalException.
 */
package com.beltavio.android.utils.rx.either;

import rx.Observer;

public abstract class EitherObserver<T> implements Observer<Either<T>>, Either.Get<T> {

    @Override
    public final void onNext(Either<T> item) {
        item.process(this);
    }

    @Override
    public final void onError(Throwable t) {
        onFatalException(t);
    }

    @Override
    public final void result(T data) {
        onNextItem(data);
    }

    @Override
    public final void error(Throwable t) {
        onException(t);
    }

    public abstract void onNextItem(T item);

    public abstract void onException(Throwable t);

    public abstract void onFatalException(Throwable t);
}
