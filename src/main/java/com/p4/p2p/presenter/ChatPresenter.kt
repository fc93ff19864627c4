package com.p4.p2p.presenter

import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient
import javax.inject.Inject

/**
 * Base of the presenters of the activities with the chat and the courier call; it also reads the
 * session.
 */
abstract class ChatPresenter<V : ChatMessageView> : PersistentPresenter<V>() {

    @Inject
    lateinit var chatClient: TwilioChatManager

    @Inject
    lateinit var voipClient: TwilioVoipClient
}
