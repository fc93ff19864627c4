/*
 * Send failure subtype that also keeps the related ChatItem, which may be null.
 */
package com.p4.p2p.chat.rxclient.error

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.ErrorInfo

class TwilioSendMessageException(errorInfo: ErrorInfo?, val chatMessage: ChatItem?) : BaseTwilioChatException(errorInfo)
