package com.p4.p2p.account.data

import com.p4.p2p.api.account.Account
import rx.Single
import rx.functions.Func1

/**
 * Turns a request failure into the Single returned by the repository's HTTP exception handler.
 */
internal class ResponseErrorMapper(val repository: AccountRepositoryImpl) : Func1<Throwable, Single<out Account?>?> {
    override fun call(e: Throwable): Single<out Account?>? = repository.getHttpExceptionHandler().mapError(e)
}
