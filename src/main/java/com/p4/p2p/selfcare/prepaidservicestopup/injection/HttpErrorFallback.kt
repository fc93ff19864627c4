/*
 * Replaces a failed top-up stream with the observable the repository's HTTP error mapper builds
 * from the throwable.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

import rx.Observable

internal class HttpErrorFallback(private val repository: TopUpRepositoryImpl) : rx.functions.Func1<Throwable, Observable<out Void>> {
    override fun call(throwable: Throwable): Observable<out Void> {
        return repository.httpExceptionHandler.mapError<Void>(throwable)
    }
}
