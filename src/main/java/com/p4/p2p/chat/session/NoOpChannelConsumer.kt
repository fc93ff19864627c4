/*
 * Channel callback that accepts the channel and does nothing.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import rx.functions.Action1

internal object NoOpChannelConsumer : Action1<Channel> {
    override fun call(channel: Channel) {
        // no-op
    }
}
