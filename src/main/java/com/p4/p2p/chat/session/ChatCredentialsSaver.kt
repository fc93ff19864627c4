/*
 * Stores the identity token's identity as the chat id and its token as the access token in session
 * persistence.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.identity.IdentityToken
import rx.functions.Action1

internal class ChatCredentialsSaver(
    private val interactor: ChatRepositoryImpl
) : Action1<IdentityToken> {
    override fun call(identityToken: IdentityToken) {
        // A null identity or token is stored as an empty string, never as null.
        interactor.sessionPersistence.setTwilioChatId(identityToken.identity ?: "")
        interactor.sessionPersistence.twilioAccessToken = identityToken.token ?: ""
    }
}
