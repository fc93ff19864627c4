/*
 * Takes a Channel and calls sendTyping on the presenter's chatClient for it, returning nothing.
 */
package com.p4.p2p.chat.session

import com.twilio.chat.Channel
import rx.functions.Action1

internal class ChannelJoiner(
    private val presenter: ChatPresenter
) : Action1<Channel> {
    override fun call(channel: Channel) {
        presenter.chatClient.sendTyping(channel)
    }
}
