/*
 * Completable source that turns off the owner's call audio configuration and then its
 * speakerphone, in that order, before completing.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import rx.Completable
import rx.CompletableSubscriber

class CallStopAction(
        private val owner: TwilioVoipClient
) : Completable.OnSubscribe {

    override fun call(subscriber: CompletableSubscriber?) {
        owner.configureAudio(false)
        owner.setSpeakerphoneOn(false)
        subscriber!!.onCompleted()
    }
}
