/*
 * Adds a sent outgoing message to the view as the user's own; with no view attached, the message
 * is dropped.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem

internal class MessageConsumer(private val presenter: ChatPresenter) : rx.functions.Action1<ChatItem.OutgoingMessage> {
    override fun call(message: ChatItem.OutgoingMessage) {
        presenter.view?.addOwnMessage(message)
    }
}
