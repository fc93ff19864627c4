/*
 * For a fetched account, applies its onboarding data, stores its checkpoint on the presenter and
 * then runs the language check.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class OnboardingSuccessAction(private val presenter: SplashPresenter) : Action1<Account> {
    override fun call(onboarding: Account?) {
        presenter.onboardingDataPersistor.applyOnboardingData(onboarding!!)
        presenter.onboardingCheckpoint = onboarding.checkpoint
        presenter.checkLanguage()
    }
}
