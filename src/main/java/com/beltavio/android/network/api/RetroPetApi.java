package com.beltavio.android.network.api;

/**
 * Pet profiles; the app makes no call through it yet.
 */
public interface RetroPetApi {
}
