package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.api.onboarding.checkpoints.Account
import l.z
import l.b.p

internal class ErrorMapper(val repository: DeliveryFormRepositoryImpl): p<Throwable, z<out Account>>{
    /**
     * All failures go through the shared HTTP error mapper.
     */
    override fun call(throwable: Throwable): z<out Account> {
        return repository.httpExceptionHandler.mapError(throwable)
    }
}
