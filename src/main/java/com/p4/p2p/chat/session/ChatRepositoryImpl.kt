/*
 * Wraps three onboarding service calls as Observables subscribed on the io scheduler. Each call
 * sends errors to a fallback Func1 and then runs a side-effect action that persists the result in
 * the injected stores before subscribers see it. The helper classes read and write these stores
 * through the lateinit fields.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.chatkeys.ChatEncryptionKeysResponse
import com.p4.p2p.api.onboarding.OnboardingRetrofitService
import com.p4.p2p.api.onboarding.identity.IdentityToken
import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse
import com.p4.p2p.api.token.RefreshTokenRequest
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.StringStateHandler
import com.p4.p2p.utils.encryption.ChatEncryptionKeyStore
import com.p4.p2p.utils.prefs.AuthTokenPrefs
import rx.Observable
import rx.schedulers.Schedulers
import javax.inject.Inject

open class ChatRepositoryImpl : ChatRepository {

	@Inject
	lateinit var onboardingRetrofitService: OnboardingRetrofitService

	@Inject
	lateinit var httpExceptionHandler: HttpErrorMapper

	@Inject
	lateinit var twilioTokenState: StringStateHandler

	@Inject
	lateinit var sessionPersistence: AuthTokenPrefs

	@Inject
	lateinit var twilioChatEncryptionKeyManager: ChatEncryptionKeyStore

	override fun createNewChat(): Observable<IdentityToken> {
		return onboardingRetrofitService.createNewChat()
				.subscribeOn(Schedulers.io())
				.onErrorResumeNext(FallbackOnboardingOnError(this))
				.doOnNext(ChatCredentialsSaver(this))
	}

	override fun getChatEncryptionKeys(): Observable<ChatEncryptionKeysResponse> {
		return onboardingRetrofitService.getChatEncryptionKeys()
				.subscribeOn(Schedulers.io())
				.onErrorResumeNext(FallbackChatKeysOnError(this))
				.doOnNext(ChatEncryptionKeysAction(this))
	}

	override fun refreshTwilioToken(): Observable<SessionRefreshResponse> {
		// The refresh token is read when this method is called, not when the Observable is
		// subscribed, so a stored token that changes in between is not used.
		val request = RefreshTokenRequest(sessionPersistence.refreshToken)
		return onboardingRetrofitService.refreshSession(request)
				.subscribeOn(Schedulers.io())
				.onErrorResumeNext(RefreshTokenErrorHandler(this))
				.doOnNext(RefreshTokenAction(this))
	}

}
