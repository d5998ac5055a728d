package com.beltavio.android.orxo2

import io.reactivex.functions.Consumer

/**
 * An instance of Consumer that has Kotlin SAM conversion to minimize boilerplate among events
 * (as much as Kotlin allows to)
 */
internal class OrxoBusSamConsumer(
    private val function: (Any?) -> Unit
): Consumer<Any?> {
    /**
     * Forwards every event, including null, unchanged to the wrapped function.
     */
    override fun accept(event: Any?) = function(event)
}
