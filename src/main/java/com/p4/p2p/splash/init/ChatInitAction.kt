/*
 * Success callback for the chat pipeline; it only logs a debug line and ignores the client and
 * channel pair it receives.
 */
package com.p4.p2p.splash.init

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import timber.log.Timber
import rx.functions.Action1

internal object ChatInitAction : Action1<Pair<ChatClient, Channel>> {
    override fun call(client: Pair<ChatClient, Channel>?) {
        Timber.d("Chat initialized")
    }
}
