/*
 * Error fallback for the token refresh request: it logs the failure, publishes
 * REFRESH_TOKEN_REQUEST_ERROR on the access manager's error subject and resumes with an empty
 * stream. Subscribers therefore see completion with no response instead of an error.
 */
package com.p4.p2p.chat.twilio

import com.p4.p2p.chat.rxclient.error.ChatClientErrorType
import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse
import timber.log.Timber
import rx.Observable
import rx.functions.Func1

internal class RefreshErrorHandler(private val twilioAccessManager: TwilioAccessManager) : Func1<Throwable, Observable<out SessionRefreshResponse>> {

	override fun call(throwable: Throwable): Observable<SessionRefreshResponse> {
		Timber.e(throwable, "Twilio chat token refresh request failed")
		twilioAccessManager.accessManagerErrorsSubject.onNext(ChatClientErrorType.REFRESH_TOKEN_REQUEST_ERROR)
		return Observable.empty()
	}

}
