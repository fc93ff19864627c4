package com.p4.p2p.chat.session

import com.p4.p2p.api.chatkeys.ChatEncryptionKeysResponse
import com.p4.p2p.api.onboarding.identity.IdentityToken
import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse

/**
 * Each method returns one rx.Observable: a new chat identity, encryption keys, or a refreshed session.
 */
interface ChatRepository {
    fun createNewChat(): rx.Observable<IdentityToken>
    fun getChatEncryptionKeys(): rx.Observable<ChatEncryptionKeysResponse>
    fun refreshTwilioToken(): rx.Observable<SessionRefreshResponse>
}
