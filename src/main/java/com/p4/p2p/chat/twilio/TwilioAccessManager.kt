/*
 * Owns the AccessManager for the chat token and exposes its events as Rx streams. initialize()
 * builds it from the stored access token, registers the update listener and applies the first
 * non-null token from the injected token state on the main thread; dispose() removes both.
 * Listener classes feed the two subjects, and refreshToken() requests a new token, turning
 * failures into an error event.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse
import com.p4.p2p.chat.rxclient.error.ChatClientErrorType
import com.p4.p2p.utils.StringStateHandler
import com.p4.p2p.utils.prefs.AuthTokenPrefs
import com.p4.p2p.chat.session.ChatRepository
import com.twilio.accessmanager.AccessManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

open class TwilioAccessManager {

	@Inject
	lateinit var sessionPersistence: AuthTokenPrefs
	@Inject
	lateinit var twilioTokenState: StringStateHandler
	@Inject
	lateinit var chatRepository: ChatRepository

	private var tokenSubscription: Subscription? = null

	internal lateinit var accessManager: AccessManager
		private set
	// true until initialize() has run, and again after dispose()
	private var disposed: AtomicBoolean = AtomicBoolean(true)

	internal val tokenUpdatesSubject: PublishSubject<String> = PublishSubject.create()

	internal val accessManagerErrorsSubject: PublishSubject<ChatClientErrorType> = PublishSubject.create()

	private val tokenUpdateListener: AccessManager.TokenUpdateListener = AccessManagerTokenUpdater(this)

	val accessManagerErrors: Observable<ChatClientErrorType> get() = accessManagerErrorsSubject.asObservable().onBackpressureBuffer()

	val tokenUpdatesObservable: Observable<String> get() = tokenUpdatesSubject.asObservable().onBackpressureBuffer()

	fun refreshToken(): Observable<SessionRefreshResponse> {
		return chatRepository.refreshTwilioToken().onErrorResumeNext(RefreshErrorHandler(this))
	}

	fun initialize() {
		// Repeated calls while initialized do nothing; a call after dispose() builds a new
		// AccessManager.
		if (disposed.get()) {
			val s = sessionPersistence.accessToken

			accessManager = AccessManager(s, AccessManagerListener(this))
			accessManager.addTokenUpdateListener(tokenUpdateListener)

			// Only the first non-null token is applied; first() then ends the subscription, so
			// later token values are not forwarded here.
			tokenSubscription = twilioTokenState.primaryObservable
					.observeOn(AndroidSchedulers.mainThread())
					.filter(IsNotNullFilter)
					.cast(String::class.java)
					.first()
					.subscribe(TokenUpdateAction(this))
			disposed.set(false)
		}
	}

	fun dispose() {
		if (disposed.get()) return

		Timber.d("Disposing TwilioAccessManager")

		tokenSubscription?.unsubscribe()
		tokenSubscription = null

		accessManager.removeTokenUpdateListener(tokenUpdateListener)
		disposed.set(true)
	}

	/**
	 * Reads the lateinit accessManager, so initialize() must have run once; otherwise the access
	 * throws.
	 */
	open val isTokenExpired: Boolean get() = accessManager.isTokenExpired
}
