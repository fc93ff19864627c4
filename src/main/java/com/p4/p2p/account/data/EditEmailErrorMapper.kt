/*
 * Turns an editEmail failure into the Observable from the repository's HttpErrorMapper.mapError,
 * typed for EmailResponse.
 */
package com.p4.p2p.account.data

import com.p4.p2p.api.email.EmailResponse

internal class EditEmailErrorMapper(private val repository: AccountRepositoryImpl) : rx.functions.Func1<Throwable, rx.Observable<out EmailResponse>> {
   override fun call(it: Throwable): rx.Observable<out EmailResponse> {
        return repository.httpExceptionHandler.mapError(it)
    }
}
