/*
 * Turns an archiveAccount failure into whatever Observable the repository's
 * HttpErrorMapper.mapError returns.
 */
package com.p4.p2p.account.data

internal class ArchiveAccountErrorMapper(private val repository: AccountRepositoryImpl) : rx.functions.Func1<Throwable, rx.Observable<out Void>> {

    override fun call(it: Throwable): rx.Observable<out Void> {
        return repository.httpExceptionHandler.mapError(it)
    }
}
