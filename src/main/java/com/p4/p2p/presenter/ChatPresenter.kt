package com.p4.p2p.presenter

import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient
import timber.log.Timber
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
     * Logs out; the activity calls it when the logout confirmation sends its extra back. The chat
     * client is disposed with its push token and the courier call released before the session is
     * cleared and the user signed out; then the app restarts.
     */
    open fun openChat() {
        chatClient.dispose(true).subscribe({}, { Timber.e(it) })
        voipClient.dispose()
        persistenceManager.clearSession()
        authManager.logOut()
        view?.onSessionReady()
    }
}
