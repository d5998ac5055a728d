package com.beltavio.android.network.api;

/**
 * Channel server api, built on the channel url; the app makes no call through it yet.
 */
public interface RetroChannelApi {
}
