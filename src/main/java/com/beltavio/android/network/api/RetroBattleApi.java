package com.beltavio.android.network.api;

/**
 * Pet battles; the app makes no call through it yet.
 */
public interface RetroBattleApi {
}
