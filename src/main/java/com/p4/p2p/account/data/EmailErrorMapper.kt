package com.p4.p2p.account.data

import com.p4.p2p.api.consents.AccountUpdate
import rx.Single
import rx.functions.Func1

/**
 * Maps email request errors through the repository's shared HTTP exception handler.
 */
internal class EmailErrorMapper(val repository: AccountRepositoryImpl) : Func1<Throwable, Single<out AccountUpdate?>?> {
    override fun call(e: Throwable): Single<out AccountUpdate?>? = repository.getHttpExceptionHandler().mapError(e)
}
