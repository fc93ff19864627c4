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

    /**
     * Runs once the logout is confirmed: the chat client is disposed with its push token, the
     * session cleared, Facebook and Google signed out, and the view restarts the app.
     */
    open fun openChat() {
        chatClient.dispose(true)
                .onErrorComplete()
                .subscribe {
                    persistenceManager.clearSession()
                    authManager.logOut()
                    view?.onSessionReady()
                }
    }
}
