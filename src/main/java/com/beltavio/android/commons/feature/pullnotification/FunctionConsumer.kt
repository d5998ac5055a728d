/*
 * Adapts a Kotlin receiver lambda to an RxJava Consumer, discarding its result.
 */
package com.beltavio.android.commons.feature.pullnotification

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: Any.() -> Any) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
