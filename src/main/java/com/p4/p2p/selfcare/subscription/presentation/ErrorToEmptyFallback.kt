package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.payments.PaymentsResponse
import l.z
import rx.functions.Func1

/**
 * Error fallback for payments. Any throwable is passed to the repository's httpExceptionHandler,
 * and its mapped result becomes the replacement stream.
 */
internal class ErrorToEmptyFallback<T, R>(private val repository: SubscriptionRepositoryImpl) : Func1<Throwable, z<out PaymentsResponse>> {

	override fun call(throwable: Throwable): z<out PaymentsResponse> {
		return repository.httpExceptionHandler.mapError(throwable)
	}
}
