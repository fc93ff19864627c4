/*
 * Used with onErrorResumeNext on the payment prerequisites fetch. It hands any error to the
 * presenter's HttpErrorMapper, and the Observable that mapError returns takes the place of the
 * failed stream.
 */
package com.p4.p2p.api.selfcare.injection

import com.p4.p2p.api.onboarding.payment.PaymentSetup
import rx.Observable
import rx.functions.Func1

internal class PaymentPrerequisitesRecovery<T, R> (private val presenter: SelfCarePresenter) : Func1<Throwable, Observable<out PaymentSetup>> {

    override fun call(e: Throwable): Observable<out PaymentSetup> {

        return presenter.httpExceptionHandler.mapError(e)

    }
}
