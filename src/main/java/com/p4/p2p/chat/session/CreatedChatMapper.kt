package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.identity.IdentityToken
import com.twilio.chat.ChatClient

internal class CreatedChatMapper(private val presenter: ChatPresenter) : rx.functions.Func1<IdentityToken, rx.Observable<ChatClient>> {
    override fun call(identityToken: IdentityToken): rx.Observable<ChatClient> {
        // The credentials are saved by then; the client is created from the new token.
        return presenter.chatClient.client
    }
}
