package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.rxclient.error.TwilioGetInitialMessagesException
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import l.E
import m.a.b_2

internal class InitialMessagesCallback(
    private val owner: MessageLoader<*>,
    private val callback: E<in List<ChatItem>>,
    private val userIdentity: String
) : CallbackListener<List<Message>?>() {

    override fun onSuccess(messages: List<Message>?) {
        // Once the store is disposed, the result is dropped and the subscriber receives nothing.
        if (owner.store.disposedFlag.get()) {
            return
        }
        b_2.a("Received ${messages?.size} initial messages successfully")

        // An empty or null list leaves lastMessageIndex unchanged. A null list is passed on as
        // null.
        if (messages?.isNotEmpty() == true) {
            owner.store.lastMessageIndex = messages.first().messageIndex
        }

        callback.a(messages?.map { owner.store.twilioMessageMapper.toChatMessage(userIdentity, it) })
    }

    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        b_2.b("Get channel initial messages error")
        callback.a(TwilioGetInitialMessagesException(errorInfo))
    }

}
