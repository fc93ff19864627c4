/*
 * Error fallback for refreshTwilioToken: each throwable is replaced by the Observable that
 * httpExceptionHandler.mapError returns for it.
 */
package com.p4.p2p.chat.session

import com.p4.p2p.api.onboarding.identity.SessionRefreshResponse
import rx.Observable
import rx.functions.Func1

class RefreshTokenErrorHandler(private val repository: ChatRepositoryImpl) : Func1<Throwable, Observable<out SessionRefreshResponse>> {

	override fun call(throwable: Throwable): Observable<out SessionRefreshResponse> {
		return repository.httpExceptionHandler.mapError(throwable)
	}

}
