package com.p4.p2p.account.data

import com.p4.p2p.api.account.Account

internal class PaymentErrorMapper(private val repository: RefreshMapper) : l.b.p<Throwable, l.z<out Account>> {
   override fun call(it: Throwable): l.z<out Account> {
        // Reaches the error mapper through RefreshMapper's component field.
        return repository.component.httpExceptionHandler.mapError(it)
    }
}
