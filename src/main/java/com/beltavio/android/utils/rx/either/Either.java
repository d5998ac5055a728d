/*
 * Holds either a result or an error as one stream item, and process hands it to the matching Get
 * callback.
 */
package com.beltavio.android.utils.rx.either;

import android.support.annotation.NonNull;

public class Either<T> {

    public T result;
    public Throwable error;

    interface Get<T> {
        void result(T result);

        void error(Throwable t);
    }

    private Either() {

    }

    private Either(Throwable t) {
        error = t;
    }

    public Either(T data) {
        result = data;
    }

    @NonNull
    public static <T> Either<T> empty() {
        return new Either<>();
    }


    @NonNull
    public static <T> Either<T> error(Throwable t) {
        return new Either<>(t);
    }

    @NonNull
    public static <T> Either<T> next(T data) {
        return new Either<>(data);
    }

    public void process(Get<T> getter) {
        // A set error wins; an empty instance has both null, so it reaches result with null.
        if (error != null) {
            getter.error(error);
        } else {
            getter.result(result);
        }
    }

}
