/*
 * Base Runnable pairing a Handler with a weakly held target, so a queued task does not keep that
 * target reachable.
 */
package com.beltavio.android.motion.utility;

import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract class DrawingRunnable<T> implements Runnable {

    protected final Handler mHandler;
    private final WeakReference<T> mReference;

    public DrawingRunnable(T object) {
        mHandler = new Handler();
        mReference = new WeakReference<T>(object);
    }

    public DrawingRunnable(T object, Handler handler) {
        mHandler = handler;
        mReference = new WeakReference<T>(object);
    }

    /**
     * Returns null once the target has been collected; subclasses must check this before using it.
     */
    public T getObject() {
        return mReference.get();
    }
}
