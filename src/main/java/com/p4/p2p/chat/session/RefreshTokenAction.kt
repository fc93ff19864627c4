/*
 * Persists a session refresh response. The access and refresh tokens are always overwritten and
 * the chat id is always set. The Twilio token is stored and pushed to twilioTokenState only when
 * it is non-null.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse
import rx.functions.Action1

class RefreshTokenAction(private val repository: ChatRepositoryImpl) : Action1<SessionRefreshResponse> {

	override fun call(response: SessionRefreshResponse) {
		repository.sessionPersistence.accessToken = response.accessToken
		repository.sessionPersistence.refreshToken = response.refreshToken

		response.twilioAccessToken?.let {
			repository.sessionPersistence.twilioAccessToken = it
			timber.log.Timber.d("Got fresh twilio token")
			repository.twilioTokenState.value = it
		}

		repository.sessionPersistence.setTwilioChatId(response.twilioChatId)
	}

}
