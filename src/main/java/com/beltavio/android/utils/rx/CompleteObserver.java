/*
 * Observer base that ignores items and errors, so subclasses implement only onCompleted.
 */
package com.beltavio.android.utils.rx;

import rx.Observer;

public abstract class CompleteObserver<T> implements Observer<T> {
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(T t) {

    }
}
