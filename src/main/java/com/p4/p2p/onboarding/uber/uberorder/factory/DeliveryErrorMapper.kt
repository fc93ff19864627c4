/*
 * Turns any error from the delivery check into a replacement stream by passing it to the
 * repository's HTTP error mapper.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory

import com.p4.p2p.api.onboarding.uber.requests.Availability
import rx.Observable
import rx.functions.Func1

internal class DeliveryErrorMapper(private val repository: UberOrderRepositoryImpl) : Func1<Throwable, Observable<out Availability>> {

	override fun call(error: Throwable): Observable<out Availability> {
		return repository.httpExceptionHandler.mapError(error)
	}
}
