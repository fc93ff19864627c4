/*
 * Starts the initial load for a Single: each subscription asks the channel for its last messages.
 * It passes this loader, whose store the callback reads, along with the subscriber and the
 * client's own identity, to InitialMessagesCallback, which completes the Single.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.model.ChatItem
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import rx.Single
import rx.SingleSubscriber
import timber.log.Timber

internal class MessageLoader<T>(
    val store: TwilioChatManager,
    val clientAndChannel: Pair<ChatClient, Channel>
) : Single.OnSubscribe<List<ChatItem>> {

    override fun call(subscriber: SingleSubscriber<in List<ChatItem>>) {
        Timber.d("Getting initial messages")
        clientAndChannel.first.let { client ->
            val myIdentity = client.myIdentity
            // Fetch the 30 most recent messages of the channel
            clientAndChannel.second.messages.getLastMessages(
                30, InitialMessagesCallback(this, subscriber, myIdentity)
            )
        }
    }

}
