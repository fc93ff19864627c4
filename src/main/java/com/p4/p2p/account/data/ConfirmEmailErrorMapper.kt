package com.p4.p2p.account.data

import com.p4.p2p.api.account.emailconfirm.ConfirmEmailFailure

internal class ConfirmEmailErrorMapper(private val repository: AccountRepositoryImpl) : l.b.p<Throwable, l.z<out Void>> {
    override fun call(it: Throwable): l.z<out Void> {
        // Failures are mapped against ConfirmEmailFailure instead of the plain mapError.
        return repository.httpExceptionHandler.mapErrorToClass(it, ConfirmEmailFailure::class.java)
    }
}
