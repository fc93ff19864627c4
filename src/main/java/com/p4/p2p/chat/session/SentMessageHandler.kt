/*
 * Shows the result of a send. An outgoing message whose twilioMessage or sid is null or empty goes
 * to showMessage, otherwise to addOwnMessage.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import rx.functions.Action1

internal class SentMessageHandler(
    private val presenter: ChatPresenter
) : Action1<ChatItem.OutgoingMessage> {
    override fun call(msg: ChatItem.OutgoingMessage) {
        if (msg.twilioMessage?.sid.isNullOrEmpty()) {
            presenter.view?.showMessage(msg)
        } else {
            presenter.view?.addOwnMessage(msg)
        }
    }
}
