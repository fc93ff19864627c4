/*
 * Forwards any Throwable to the repository's httpExceptionHandler.mapError and returns the
 * payments Observable that call yields in place of the error.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.payments.PaymentsResponse
import rx.Observable
import rx.functions.Func1

internal class ErrorToEmptyFallback(private val repository: SubscriptionRepositoryImpl) : Func1<Throwable, Observable<out PaymentsResponse>> {

	override fun call(throwable: Throwable): Observable<out PaymentsResponse> {
		return repository.httpExceptionHandler.mapError(throwable)
	}
}
