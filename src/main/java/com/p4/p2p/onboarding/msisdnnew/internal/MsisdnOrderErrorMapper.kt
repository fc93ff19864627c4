package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.msisdn.MsisdnOrderFailure
import l.b.Func1
import l.z

internal class MsisdnOrderErrorMapper(
    private val repository: MsisdnRepositoryImpl
) : Func1<Throwable, z<out Account>> {

    override fun call(throwable: Throwable): z<out Account> {
        // HTTP 409 becomes MsisdnOrderFailure; the handler deals with every other error.
        return repository.getHttpExceptionHandler()
            .mapErrorByCode(throwable, mapOf(409 to MsisdnOrderFailure::class.java))
    }
}
