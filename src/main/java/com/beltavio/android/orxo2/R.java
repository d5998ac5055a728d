package com.beltavio.android.orxo2;

public final class R {
}
