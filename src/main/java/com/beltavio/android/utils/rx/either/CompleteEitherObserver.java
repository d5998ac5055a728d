/*
 * EitherObserver base with no-op item and error callbacks, leaving only onCompleted to implement.
 */
package com.beltavio.android.utils.rx.either;

public abstract class CompleteEitherObserver<T> extends EitherObserver<T> {

    @Override
    public void onNextItem(T item) {

    }

    @Override
    public void onException(Throwable t) {

    }

    @Override
    public void onFatalException(Throwable t) {

    }
}
