package com.p4.p2p.onboarding.mnp.processing.presenter

import com.p4.p2p.api.onboarding.porting.transfer.CaseResponse
import l.b.p
import l.z

internal class ErrorToCaseFallback(private val presenter: MnpProcessingPresenter) : p<Throwable, z<out CaseResponse>> {

    /**
     * Turns a fetch error into whatever source HttpErrorMapper's mapError returns.
     */
    override fun call(throwable: Throwable): z<out CaseResponse> = presenter.httpExceptionHandler.mapError(throwable)
}
