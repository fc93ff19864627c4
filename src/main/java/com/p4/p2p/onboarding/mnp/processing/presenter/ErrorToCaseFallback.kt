/*
 * Lets the fetch chain continue after an error with the observable that the HTTP error mapper
 * builds for that throwable, instead of failing the stream directly.
 */
package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import rx.functions.Func1
import rx.Observable

internal class ErrorToCaseFallback(private val presenter: MnpProcessingPresenter) : Func1<Throwable, Observable<out CaseResponse>> {

    override fun call(throwable: Throwable): Observable<out CaseResponse> = presenter.httpExceptionHandler.mapError(throwable)
}
