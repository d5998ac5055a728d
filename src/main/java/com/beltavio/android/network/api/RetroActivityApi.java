package com.beltavio.android.network.api;

/**
 * Activity data of the pets; the app makes no call through it yet.
 */
public interface RetroActivityApi {
}
