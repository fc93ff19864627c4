/*
 * Used in onErrorResumeNext: it replaces a failed request with whatever observable the
 * repository's HTTP error mapper returns for that throwable.
 */
package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.Observable
import rx.functions.Func1

internal class ErrorMapper(val repository: DeliveryFormRepositoryImpl): Func1<Throwable, Observable<out Account>>{
    override fun call(throwable: Throwable): Observable<out Account> {
        return repository.httpExceptionHandler.mapError(throwable)
    }
}
