/*
 * Chat list rows: a base item with text, a millisecond timestamp and an integer type from
 * MessageType. Subclasses cover day and time section headers and incoming and outgoing messages.
 * Section headers default to the current time. Message items take their timestamp from the Twilio
 * message's creation date through getCreationTime, read once at construction.
 */
package com.p4.p2p.chat.model

import com.p4.p2p.utils.encryption.DecryptionStatus
import com.twilio.chat.Message

open class ChatItem(val text: String, var timestamp: Long, val type: Int) {

    data class DaySection(val dayText: String, val sectionTimestamp: Long = System.currentTimeMillis())
        : ChatItem(dayText, sectionTimestamp, MessageType.DAY_SECTION.value)

    data class TimeSection(val timeText: String, val sectionTimestamp: Long = System.currentTimeMillis())
        : ChatItem(timeText, sectionTimestamp, MessageType.TIME_SECTION.value)

    data class IncomingMessage constructor(val messageText: String, val twilioMessage: Message?,
                                           val authorName: String,
                                           val authorImageRes: Int, var isAuthorInfoShowing: Boolean,
                                           val decryptionStatus: DecryptionStatus)
        : ChatItem(messageText, getCreationTime(twilioMessage), MessageType.INCOMING.value)

    data class OutgoingMessage constructor(val messageText: String,
                                           var twilioMessage: Message?,
                                           var twilioMessageOptions: Message.Options?,
                                           var status: SendStatus = SendStatus.NONE,
                                           val decryptionStatus: DecryptionStatus = DecryptionStatus.DECRYPTION_NOT_PERFORMED)
        : ChatItem(messageText,
                getCreationTime(twilioMessage),
                MessageType.OUTGOING.value) {
        /**
         * It is declared in the body, so data-class equals, hashCode, copy and toString ignore it;
         * it starts at -1.
         */
        var messageIndex: Long = -1
    }
}
