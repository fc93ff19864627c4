/*
 * Routes a fetched account. It stores the account's checkpoint on the presenter, then sends the
 * user to the dashboard or to setup, depending on which route the checkpoint maps to.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.navigation2.RouteRegistry
import rx.functions.Action1

internal class AccountStatusHandler(private val presenter: SplashPresenter) : Action1<Account> {
    override fun call(checkpoint: Account?) {
        // Clears the phone-restarted flag on the shared checkpoint persistence before routing.
        presenter.checkpointPersistence.isPhoneRestarted = false
        presenter.onboardingCheckpoint = checkpoint!!.checkpoint

        val completedRoutes = RouteRegistry.selfCareRoutes
        val checkpointMapper = presenter.checkpointMapper
        // Missing next or track values become empty strings, so the mapper always gets non-null
        // input.
        val next = presenter.onboardingCheckpoint?.next ?: ""
        val track = presenter.onboardingCheckpoint?.track ?: ""
        // A checkpoint mapped to one of the completed routes leads to the dashboard, any other to the setup
        if (checkpointMapper.getCheckpointAction(next, track) in completedRoutes) {
            presenter.checkpointPersistence.shouldShowOnboardingFinishedScreen = true
            presenter.loadDashboard()
        } else {
            presenter.navigateToSetup()
        }
    }
}
