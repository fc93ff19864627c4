package com.p4.p2p.utils

import rx.Single
import rx.functions.Func1

/**
 * Fault-tolerant mapper that discards errors and returns an empty string instead.
 */
internal class EmptyStringOnErrorMapper : Func1<Throwable, Single<out String>> {

    /**
     * Every error, whatever its type, becomes an empty string, so the stream ends with a value.
     */
    override fun call(throwable: Throwable): Single<out String> {
        return Single.just("")
    }

    companion object {

        val instance = EmptyStringOnErrorMapper()
    }
}
