/*
 * Adapts a Kotlin receiver lambda to an RxJava Function, returning the lambda's result.
 */
package com.beltavio.android.commons.feature.pullnotification

import io.reactivex.functions.Function

internal class FunctionMapper(private val function: Any.() -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any  {
        return function(t)
    }
}
