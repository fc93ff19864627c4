/*
 * Finishes sending one outgoing message from Twilio's callback. On success it attaches the
 * returned Twilio message, drops the pending send options, marks the item SUCCESS, then emits it
 * once and completes; after the manager is disposed the callback is ignored. Failure emits
 * TwilioSendMessageException carrying the outgoing message, so the caller can tell which item
 * failed.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.model.ChatItem
import com.p4.p2p.chat.model.SendStatus
import com.p4.p2p.chat.rxclient.error.TwilioSendMessageException
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import timber.log.Timber
import rx.Emitter

class SendMessageListener internal constructor(private val manager: TwilioChatManager, private val outgoingMessage: ChatItem.OutgoingMessage, private val emitter: Emitter<ChatItem.OutgoingMessage>) : CallbackListener<Message>() {

	override fun onSuccess(message: Message?) {
		if (manager.disposed.get()) return

		Timber.d("Sent message successfully")

		outgoingMessage.twilioMessage = message
		outgoingMessage.twilioMessageOptions = null

		outgoingMessage.status = SendStatus.SUCCESS
		emitter.onNext(outgoingMessage)
		emitter.onCompleted()
	}

	override fun onError(errorInfo: ErrorInfo?) {
		super.onError(errorInfo)
		Timber.e("Send message error")
		emitter.onError(TwilioSendMessageException(errorInfo, outgoingMessage))
	}
}
