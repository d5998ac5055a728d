package com.beltavio.android.utils.data;

/**
 * Mutable holder of one value, e.g. for a counter changed inside a lambda.
 */
public class Wrap<T> {

    private T value;

    public Wrap(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /**
     * Null is allowed, and get then returns null.
     */
    public void wrap(T value) {
        this.value = value;
    }
}
