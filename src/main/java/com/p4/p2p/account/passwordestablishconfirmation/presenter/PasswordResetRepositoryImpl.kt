/*
 * Starts password reset calls and caches the last one so later subscribers still get its result.
 * resetPassword builds and connects a replaying request, getResult returns that same observable,
 * and refresh cancels and forgets it.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter

import com.p4.p2p.api.emailcheck.EmailCheckRequest
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.onboarding.resetpasswordprovideemail.inject.ResetPasswordRepository

import javax.inject.Inject

import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

class PasswordResetRepositoryImpl @Inject constructor() : PasswordResetRepository, ResetPasswordRepository {

    @Inject lateinit var selfcareRetrofitService: SelfCareRetrofitService
    @Inject lateinit var httpExceptionHandler: HttpErrorMapper

    private var resetRequest: ConnectableObservable<Void>? = null
    private var subscription: Subscription? = null

    override fun refresh() {
        subscription?.unsubscribe()
        subscription = null
        resetRequest = null
    }

    override fun resetPassword(email: String): Observable<Void>? {
        // The previous request's connection is cancelled before it is replaced.
        subscription?.unsubscribe()
        resetRequest = selfcareRetrofitService.resetPassword(EmailCheckRequest(email))
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(ErrorMapper(this))
            .replay(1)
        // Connecting starts the call at once on the IO scheduler, whether or not anyone has
        // subscribed.
        subscription = resetRequest?.connect()
        return resetRequest
    }

    override fun getResult(): Observable<Void>? = resetRequest

}
