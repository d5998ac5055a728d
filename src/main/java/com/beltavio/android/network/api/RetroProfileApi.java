package com.beltavio.android.network.api;

/**
 * User profiles and followers; the app makes no call through it yet.
 */
public interface RetroProfileApi {
}
