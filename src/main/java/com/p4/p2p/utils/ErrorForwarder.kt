/*
 * Passes any received Throwable unchanged to the given Completable emitter's error path.
 */
package com.p4.p2p.utils

import rx.CompletableEmitter
import rx.functions.Action1

class ErrorForwarder<T>(private val subscriber: CompletableEmitter) : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        subscriber.onError(throwable)
    }
}
