package com.p4.p2p.onboarding.uber.ubercalling

import l.u
import l.w

class CallStopAction(
        private val owner: TwilioVoipClient
) : u.a<String> {

    /**
     * Turns off the audio setup and speakerphone, then completes without emitting a value. A null
     * subscriber throws at !!.
     */
    override fun call(subscriber: w<in String>?) {
        owner.configureAudio(false)
        owner.setSpeakerphoneOn(false)
        subscriber!!.onCompleted()
    }
}
