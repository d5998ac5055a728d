/*
 * Dagger component built from NetworkModule whose single method exposes the singleton-scoped
 * BeltavioRetrofit.
 */
package com.beltavio.android.commons.dagger;

import com.beltavio.android.network.BeltavioRetrofit;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = NetworkModule.class)
public interface NetworkComponent {

    BeltavioRetrofit getRetrofit();

}
