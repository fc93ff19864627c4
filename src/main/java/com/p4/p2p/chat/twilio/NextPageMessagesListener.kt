/*
 * Turns one page of older channel messages into a Single result. A successful page first moves
 * manager.lastIndex to the index of its first message, which GetNextPageMessagesOnSubscribe uses
 * as the anchor for the next request. Each message is then mapped to a ChatItem with the user's
 * identity. Errors fail the subscriber with TwilioGetMessagesNextPageException.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.rxclient.error.TwilioGetMessagesNextPageException
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import timber.log.Timber
import rx.SingleSubscriber

class NextPageMessagesListener internal constructor(private val manager: TwilioChatManager,
                                                    private val subscriber: SingleSubscriber<in List<ChatItem>>,
                                                    private val userIdentity: String) : CallbackListener<List<Message>>() {

	override fun onSuccess(messages: List<Message>?) {
		// Once the manager is disposed the page is dropped: lastIndex stays put and the subscriber
		// gets no callback.
		if (manager.disposed.get()) return

		Timber.d("Received ${messages?.size} messages next page successfully")

		// An empty or null page leaves lastIndex unchanged, so a stored 120 stays 120.
		if (messages != null && messages.isNotEmpty()) {
			val messageIndex = messages[0].messageIndex
			manager.lastIndex = messageIndex
		}

		val list = if (messages == null) null else ArrayList<ChatItem>(messages.size).apply {
			for (message in messages)
				add(manager.twilioMessageMapper.toChatMessage(userIdentity, message)!!)
		}

		subscriber.onSuccess(list)
	}

	override fun onError(errorInfo: ErrorInfo?) {
		super.onError(errorInfo)
		Timber.e("Get channel messages next page error")
		subscriber.onError(TwilioGetMessagesNextPageException(errorInfo))
	}
}
