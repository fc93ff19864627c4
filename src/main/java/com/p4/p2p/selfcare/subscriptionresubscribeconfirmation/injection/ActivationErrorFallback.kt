/*
 * Turns any error from the activation chain, including one from the refresh step, into whatever
 * the repository's HTTP error mapper returns.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.api.selfcare.subscription.CheckpointResponse
import rx.Observable
import rx.functions.Func1

internal class ActivationErrorFallback constructor(
        private val repository: ConfirmationRepositoryImpl
) : Func1<Throwable, Observable<out CheckpointResponse>> {


    override fun call(throwable: Throwable): Observable<out CheckpointResponse> {
        return repository.httpExceptionHandler.mapError(throwable)
    }
}
