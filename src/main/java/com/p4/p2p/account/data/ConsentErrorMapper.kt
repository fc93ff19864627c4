package com.p4.p2p.account.data

import com.p4.p2p.api.consents.AccountUpdate
import rx.Single
import rx.functions.Func1

/**
 * Maps consent request errors through the repository's HTTP exception handler.
 */
internal class ConsentErrorMapper(val repository: AccountRepositoryImpl) : Func1<Throwable, Single<out AccountUpdate?>?> {
    override fun call(e: Throwable): Single<out AccountUpdate?>? = repository.getHttpExceptionHandler().mapError(e)
}
