/*
 * Holds the network and authentication Dagger components, each built with a new module as soon as
 * an instance is created. Both are mutable vars, so callers can replace either component after
 * construction.
 */
package com.beltavio.android.commons.util.app.modules

import com.beltavio.android.commons.dagger.AuthenticationComponent
import com.beltavio.android.commons.dagger.AuthenticationModule
import com.beltavio.android.commons.dagger.DaggerAuthenticationComponent
import com.beltavio.android.commons.dagger.DaggerNetworkComponent
import com.beltavio.android.commons.dagger.NetworkComponent
import com.beltavio.android.commons.dagger.NetworkModule

open class DaggerComponents {
    var network: NetworkComponent = DaggerNetworkComponent.builder()
        .networkModule(NetworkModule())
        .build()
    var authentication: AuthenticationComponent = DaggerAuthenticationComponent.builder()
        .authenticationModule(AuthenticationModule())
        .build()
}
