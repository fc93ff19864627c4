/*
 * Sends errors from the referral request to the repository's HttpErrorMapper, which returns the
 * Observable the stream continues with.
 */
package com.p4.p2p.selfcare.invite.contract

import com.p4.p2p.api.selfcare.ReferralCode
import rx.Observable
import rx.functions.Func1

internal class ReferralErrorMapper(private val inviteRepository: InviteRepositoryImpl) :
    Func1<Throwable, Observable<out ReferralCode>> {

    override fun call(throwable: Throwable): Observable<out ReferralCode> {
        return inviteRepository.httpExceptionHandler.mapError(throwable)
    }
}
