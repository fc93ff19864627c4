/*
 * Wraps a Kotlin function as an RxJava Func1, passing each argument straight through.
 */
package com.p4.p2p.utils

import rx.functions.Func1

internal class FunctionCallAdapter internal constructor(private val function: kotlin.Function1<Any?, Any?>) : Func1<Any?, Any?> {

    override fun call(o: Any?): Any? {
        return function(o)
    }
}
