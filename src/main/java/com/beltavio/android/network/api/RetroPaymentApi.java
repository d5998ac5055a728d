package com.beltavio.android.network.api;

/**
 * Payments and subscriptions; the app makes no call through it yet.
 */
public interface RetroPaymentApi {
}
