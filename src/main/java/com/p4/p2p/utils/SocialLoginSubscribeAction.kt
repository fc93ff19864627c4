/*
 * Starts a social login Completable by subscribing to the handler's Facebook profile source.
 * Profile values go to SocialLoginTokenAction and errors pass through ErrorForwarder. Completion
 * of the source is reported as SocialLoginCancelled through CancelForwarder.
 */
package com.p4.p2p.utils

import rx.CompletableEmitter
import rx.functions.Action1

class SocialLoginSubscribeAction<T>(val handler: SocialLoginHandler) : Action1<CompletableEmitter> {

    override fun call(subscriber: CompletableEmitter) {
        val pendingResult = handler.auth.getFacebookProfile()
        val subscription = pendingResult.subscribe(
            SocialLoginTokenAction(this, subscriber),
            ErrorForwarder<T>(subscriber),
            CancelForwarder(subscriber)
        )

        // Disposing the Completable unsubscribes from the profile source.
        subscriber.setCancellation(SubscriptionCanceller(subscription))
    }
}
