package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockFailure
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import l.z
import l.b.p

internal class LockFailureMapper(private val repository: MsisdnRepositoryImpl) : p<Throwable, z<out MsisdnLockResult>> {

    override fun call(throwable: Throwable): z<out MsisdnLockResult>? {
        // Only HTTP 409 gets a specific type here, MsisdnLockFailure; all other codes are passed
        // with no entries.
        return repository.httpExceptionHandler.mapErrorByCode(throwable, mapOf(409 to MsisdnLockFailure::class.java))
    }
}
