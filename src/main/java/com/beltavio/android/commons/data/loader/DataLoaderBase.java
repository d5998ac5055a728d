package com.beltavio.android.commons.data.loader;

/**
 * Lifecycle hooks for loaders that should stop delivering data while their owner is not visible.
 */
public interface DataLoaderBase {

    /**
     * public method to resume loading of data.
     */
    void resume();

    /**
     * public method to pause loading of data.
     */
    void pause();
}
