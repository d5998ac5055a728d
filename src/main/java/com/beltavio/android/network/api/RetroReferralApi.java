package com.beltavio.android.network.api;

/**
 * Friend referrals; the app makes no call through it yet.
 */
public interface RetroReferralApi {
}
