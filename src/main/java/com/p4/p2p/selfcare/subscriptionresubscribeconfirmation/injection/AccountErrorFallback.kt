/*
 * Maps an error from the account reload through the repository's HTTP error mapper, whose result
 * replaces the failed stream.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.api.account.Account
import rx.Observable
import rx.functions.Func1

internal class AccountErrorFallback constructor(
        private val presenter: RefreshFunc
) : Func1<Throwable, Observable<out Account>> {

    override fun call(throwable: Throwable): Observable<out Account> = presenter.repository
            .httpExceptionHandler.mapError(throwable)
}
