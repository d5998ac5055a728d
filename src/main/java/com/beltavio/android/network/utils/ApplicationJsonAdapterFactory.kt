/*
 * Exposes one shared Moshi adapter factory, whose implementation is generated by Kotshi from this
 * annotated class.
 */
package com.beltavio.android.network.utils

import com.squareup.moshi.JsonAdapter
import se.ansman.kotshi.KotshiJsonAdapterFactory

@KotshiJsonAdapterFactory
abstract class ApplicationJsonAdapterFactory : JsonAdapter.Factory {
    companion object {
        @JvmField
        val INSTANCE: ApplicationJsonAdapterFactory = KotshiApplicationJsonAdapterFactory()
    }
}
