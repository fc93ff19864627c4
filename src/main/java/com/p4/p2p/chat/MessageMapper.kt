/*
 * Turns Twilio chat messages into ChatItem rows. It takes the text from the message's JSON
 * attributes envelope or else its plain body, then decrypts it. It builds an outgoing item when
 * the author equals the given identity, otherwise an incoming one. The injected fields must be set
 * before any mapping call.
 */
package com.p4.p2p.chat

import com.google.gson.Gson
import com.p4.resources.R
import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.model.MessageEnvelope
import com.p4.p2p.chat.model.SendStatus
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.utils.encryption.MessageCipher
import com.p4.p2p.utils.prefs.AuthTokenPrefs
import com.twilio.chat.Message
import javax.inject.Inject

open class MessageMapper {
    @Inject
    lateinit var identityHelper: AuthTokenPrefs

    @Inject
    lateinit var configuration: ConfigurationManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var twilioMessageEncryptionUtil: MessageCipher

    open fun toChatMessage(twilioUserIdentity: String, message: Message?): ChatItem? {
        message ?: return null

        val myMessage = twilioUserIdentity == message.author
        // The cipher result carries both the text and a decryption status, and each item stores
        // both.
        val encryptedMessage = twilioMessageEncryptionUtil.decrypt(extractText(message))
        if (myMessage) {
            // Own messages get SUCCESS and no send options.
            return ChatItem.OutgoingMessage(encryptedMessage.message, message,
                    null, SendStatus.SUCCESS, encryptedMessage.status)
        }

        // Every incoming item gets the same configured author name and avatar, with author info
        // shown.
        val authorName = configuration.getText(TextKey.CHAT_AUTHOR_NAME)
        return ChatItem.IncomingMessage(encryptedMessage.message, message,
                authorName, R.drawable.avatar_chat,
                true, encryptedMessage.status)
    }

    /**
     * Maps each message for the given identity, in the list's order.
     */
    open fun toChatMessage(messages: List<Message>, twilioUserIdentity: String): List<ChatItem> =
            messages.map { toChatMessage(twilioUserIdentity, it)!! }

    private fun extractText(message: Message): String {
        val attributes = try {
            message.attributes.toString()
        } catch (ignored: Exception) {
            null
        }
        // Example: attributes {"data":{"text":"hi"}} give "hi". Attributes {} parse to an envelope
        // with no data, so the plain body is used, and a null body gives the empty string.
        val messageBody = if (attributes != null) {
            gson.fromJson(attributes, MessageEnvelope::class.java)
        } else {
            null
        }
        return messageBody?.data?.text ?: message.messageBody ?: ""
    }
}
