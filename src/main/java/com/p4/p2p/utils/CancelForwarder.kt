/*
 * Turns a completion callback into a SocialLoginCancelled error on the given Completable emitter.
 */
package com.p4.p2p.utils

import rx.CompletableEmitter
import rx.functions.Action0

class CancelForwarder(private val subscriber: CompletableEmitter) : Action0 {

    override fun call() {
        subscriber.onError(SocialLoginHandler.SocialLoginCancelled())
    }
}
