/*
 * Success handler for the chat load after login; the loaded client and channel pair is discarded.
 */
package com.p4.p2p.login.auth

import com.twilio.chat.Channel
import com.twilio.chat.ChatClient

internal object ChatLoadedAction : rx.functions.Action1<Pair<ChatClient, Channel>> {
    override fun call(t: Pair<ChatClient, Channel>?) {}
}
