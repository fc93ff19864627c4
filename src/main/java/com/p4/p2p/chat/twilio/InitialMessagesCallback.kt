/*
 * Handles the result of fetching a channel's initial messages. A success is ignored once the store
 * reports it is disposed. Otherwise the messageIndex of the list's first element becomes the
 * store's lastIndex, and each Message is mapped to a ChatItem for the subscriber. Failures reach
 * the subscriber as TwilioGetInitialMessagesException.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.rxclient.error.TwilioGetInitialMessagesException
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import rx.SingleSubscriber
import timber.log.Timber

internal class InitialMessagesCallback(
    private val owner: MessageLoader<*>,
    private val callback: SingleSubscriber<in List<ChatItem>>,
    private val userIdentity: String
) : CallbackListener<List<Message>?>() {

    override fun onSuccess(messages: List<Message>?) {
        if (owner.store.disposed.get()) {
            return
        }
        Timber.d("Received ${messages?.size} initial messages successfully")

        if (messages?.isNotEmpty() == true) {
            owner.store.lastIndex = messages.first().messageIndex
        }

        callback.onSuccess(messages?.map { owner.store.twilioMessageMapper.toChatMessage(userIdentity, it)!! })
    }

    override fun onError(errorInfo: ErrorInfo?) {
        super.onError(errorInfo)
        Timber.e("Get channel initial messages error")
        callback.onError(TwilioGetInitialMessagesException(errorInfo))
    }

}
