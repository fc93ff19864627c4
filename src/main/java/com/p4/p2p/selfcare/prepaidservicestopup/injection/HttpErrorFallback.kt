package com.p4.p2p.selfcare.prepaidservicestopup.injection

import l.z

/**
 * Turns a failed request into the stream returned by the shared HTTP error mapper.
 */
internal class HttpErrorFallback(private val repository: TopUpRepositoryImpl) : l.b.p<Throwable, z<out Void>> {
    override fun call(throwable: Throwable): z<out Void> {
        return repository.httpExceptionHandler.mapError<Void>(throwable)
    }
}
