package com.p4.p2p.presenter

import com.p4.p2p.chat.twilio.TwilioChatManager
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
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

    private var messagesSubscription: Subscription? = null

    /**
     * While the view is attached, each consultant's message to the chat client the app has created
     * shows in the message bubble (which the activity skips while the chat is open) and on the chat
     * icon's badge.
     */
    override fun attachView(view: V, isRestored: Boolean) {
        super.attachView(view, isRestored)
        messagesSubscription = chatClient.clientCreated()
                .switchMap { chatClient.client }
                .switchMap { client -> chatClient.getClientChannel(client).map { client } }
                .switchMap { chatClient.observeMessages(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.showLastMessage(it.text)
                    view.showNewMessageBanner()
                }, { Timber.e(it) })
    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        super.detachView(keepView, keepState)
        messagesSubscription?.unsubscribe()
    }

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
