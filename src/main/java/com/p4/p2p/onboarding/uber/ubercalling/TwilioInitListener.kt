package com.p4.p2p.onboarding.uber.ubercalling

import com.twilio.client.Twilio
import timber.log.Timber

/**
 * Only logs a failed start of the voice SDK; connect then reports the missing device.
 */
object TwilioInitListener : Twilio.InitListener {

    override fun onInitialized() {
        Timber.d("Twilio initialized")
    }

    override fun onError(e: Exception) {
        Timber.e(e)
    }
}
