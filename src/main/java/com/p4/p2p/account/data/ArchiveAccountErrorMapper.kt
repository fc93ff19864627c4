package com.p4.p2p.account.data

internal class ArchiveAccountErrorMapper(private val repository: AccountRepositoryImpl) : l.b.p<Throwable, l.z<out Void>> {

    /**
     * A failed archive request becomes whatever mapError returns for that error.
     */
    override fun call(it: Throwable): l.z<out Void> {
        return repository.httpExceptionHandler.mapError(it)
    }
}
