/*
 * Passes a fetched account through the presenter's SIM delivery checkpoint handler, which returns
 * an observable of the account; a null checkpoint yields empty next and track strings.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.Observable
import rx.functions.Func1

internal class OnboardingStateMapper(private val presenter: SplashPresenter) : Func1<Account, Observable<Account>> {
    override fun call(onboarding: Account?): Observable<Account> {
        return presenter.simDeliveryCheckpointHandler.wrapCheckpoint(
                result = onboarding!!,
                delivery = onboarding.delivery,
                checkpoint = onboarding.checkpoint?.next ?: "",
                track = onboarding.checkpoint?.track ?: ""
        )
    }
}
