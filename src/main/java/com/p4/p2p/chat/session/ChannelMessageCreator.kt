/*
 * Sends a text to a channel. The text is encrypted first, and only the encrypted form goes into
 * the send options. The item keeps the plain text and has no twilioMessage yet.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.Channel
import rx.functions.Func1

internal class ChannelMessageCreator(
    private val presenter: ChatPresenter,
    private val message: String
) : Func1<Channel, rx.Observable<ChatItem.OutgoingMessage>> {
    override fun call(channel: Channel): rx.Observable<ChatItem.OutgoingMessage> {
        val encrypted = presenter.twilioMessageEncryptionUtil.encrypt(message)
        val outgoingMessage = ChatItem.OutgoingMessage(
            messageText = message,
            twilioMessage = null,
            twilioMessageOptions = presenter.chatClient.buildOptions(encrypted)
        )
        // The observable from sendMessage is returned as is; SentMessageHandler shows an item
        // whose twilioMessage has no sid with showMessage.
        return presenter.chatClient.sendMessage(outgoingMessage, channel)
    }
}
