package com.p4.p2p.utils

import l.b.p

internal class FunctionCallAdapter internal constructor(private val function: kotlin.Function1<Any?, Any?>) : p<Any?, Any?> {

    override fun call(o: Any?): Any? {
        return function(o)
    }
}
