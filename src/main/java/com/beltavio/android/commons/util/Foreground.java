package com.beltavio.android.commons.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the app comes to the foreground (the first activity starts) and when it
 * goes to the background (the last started activity stops). An activity that is only being
 * recreated for a configuration change, such as a rotation, does neither.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private final List<Listener> mListeners = new ArrayList<>();

    private int mStartedActivities;

    private boolean mChangingConfigurations;

    /**
     * Registers a new instance for the activity callbacks of the given application.
     */
    public static Foreground init(Application application) {
        Foreground foreground = new Foreground();
        application.registerActivityLifecycleCallbacks(foreground);
        return foreground;
    }

    private Foreground() {
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A start that ends a configuration change is not a return to the foreground.
        if (++mStartedActivities == 1 && !mChangingConfigurations) {
            for (Listener listener : mListeners) {
                listener.onBecameForeground();
            }
        }
        mChangingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mChangingConfigurations = activity.isChangingConfigurations();
        if (--mStartedActivities == 0 && !mChangingConfigurations) {
            for (Listener listener : mListeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
