/*
 * Defines a contract of two calls, resume and pause, that take no arguments and return nothing.
 */
package com.beltavio.android.ui.feature;

public interface Presenter {

    void resume();

    void pause();
}
