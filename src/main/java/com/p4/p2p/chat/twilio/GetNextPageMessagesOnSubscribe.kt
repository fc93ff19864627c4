/*
 * Single source that loads the page of channel messages before the manager's stored lastIndex. It
 * passes the client's own identity, the manager and the subscriber to a NextPageMessagesListener,
 * which maps the messages and moves lastIndex for the next call.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.rxclient.error.TwilioGetMessagesNextPageException
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import timber.log.Timber
import rx.Single
import rx.SingleSubscriber

internal class GetNextPageMessagesOnSubscribe(private val manager: TwilioChatManager, private val clientChannel: Pair<ChatClient, Channel>) : Single.OnSubscribe<List<ChatItem>> {

	override fun call(subscriber: SingleSubscriber<in List<ChatItem>>) {
		Timber.d("Getting next page messages")

		val client = clientChannel.first
		val channel = clientChannel.second

		// -1 marks an unknown oldest message index
		if (manager.lastIndex == -1L) {
			Timber.e("Get channel messages next page error, oldest message index is not known")
			subscriber.onError(TwilioGetMessagesNextPageException(null))
			return
		}

		val userIdentity = client.myIdentity
		// Requests at most 30 messages before lastIndex; the listener, not this method, finishes
		// the subscriber.
		channel.messages.getMessagesBefore(manager.lastIndex, 30, NextPageMessagesListener(manager, subscriber, userIdentity))
	}

}
