/*
 * Wraps a Kotlin function so it can be passed where RxJava expects a Func1.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import rx.functions.Func1

internal class FunctionAdapter(
    private val function: (Any?) -> Any?
) : Func1<Any?, Any?> {

    override fun call(t: Any?): Any? = function(t)
}
