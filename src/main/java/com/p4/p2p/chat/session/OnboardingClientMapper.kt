package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.identity.IdentityToken
import com.twilio.chat.ChatClient

internal class OnboardingClientMapper(private val presenter: ChatPresenter) : l.b.p<IdentityToken, l.z<ChatClient>> {
    /**
     * The identity token is ignored; the client comes from trackScreenEvent's result.
     */
    override fun call(identityToken: IdentityToken): l.z<ChatClient> {
        return presenter.trackScreenEvent().client
    }
}
