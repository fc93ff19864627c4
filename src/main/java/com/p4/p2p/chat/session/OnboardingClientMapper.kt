/*
 * Ignores the identity token and returns presenter.chatClient.client, so the token only serves to
 * trigger getting the client.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.identity.IdentityToken
import com.twilio.chat.ChatClient

internal class OnboardingClientMapper(private val presenter: ChatPresenter) : rx.functions.Func1<IdentityToken, rx.Observable<ChatClient>> {
    override fun call(identityToken: IdentityToken): rx.Observable<ChatClient> {
        return presenter.chatClient.client
    }
}
