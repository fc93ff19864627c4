package com.p4.p2p.account.data

import com.p4.p2p.api.account.Account

internal class PaymentErrorMapper(private val repository: AccountRefreshFetcher) : rx.functions.Func1<Throwable, rx.Observable<out Account>> {
   override fun call(it: Throwable): rx.Observable<out Account> {
        // Reaches the error mapper through AccountRefreshFetcher's component field.
        return repository.component.httpExceptionHandler.mapError(it)
    }
}
