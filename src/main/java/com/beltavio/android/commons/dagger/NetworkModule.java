/*
 * Dagger module that supplies the BeltavioRetrofit from BeltavioRetrofit.getInstance, scoped as a
 * singleton within the component.
 */
package com.beltavio.android.commons.dagger;

import com.beltavio.android.network.BeltavioRetrofit;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NetworkModule {

    @Singleton
    @Provides
    public BeltavioRetrofit providesRetrofit(){
        return BeltavioRetrofit.getInstance();
    }


}
