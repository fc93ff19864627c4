package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import l.b.p
import l.z

/**
 * Lets the repository's HttpErrorMapper turn a failed delete into its mapped result.
 */
internal class ErrorMapper(private val repository: DeleteCardRepositoryImpl) : p<Throwable, z<out Void>> {

    override fun call(throwable: Throwable): z<out Void> {
        val errorHandler = repository.getExceptionHandler()
        return errorHandler.mapError<Void>(throwable)
    }

}
