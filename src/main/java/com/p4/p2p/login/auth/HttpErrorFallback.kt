/*
 * Used through onErrorResumeNext, this replaces a failed login request with the observable that
 * the repository's HTTP error mapper builds from the error.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.login.LoginResponse

internal class HttpErrorFallback(private val repository: LoginRepositoryImpl)
: rx.functions.Func1<Throwable, rx.Observable<out LoginResponse>> {
    override fun call(e: Throwable): rx.Observable<out LoginResponse> = repository.httpExceptionHandler.mapError(e)
}
