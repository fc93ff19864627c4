/*
 * Handles a failed configuration fetch. Network, forced-update and logged-out errors each get
 * their own presenter reaction, and the strict flag decides what happens to every other error.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.api.ForceUpdateException
import com.p4.p2p.api.LoggedOutException
import com.p4.p2p.api.NetworkConnectionException
import timber.log.Timber
import rx.functions.Action1

internal class ConfigErrorHandler(private val presenter: SplashPresenter, private val strict: Boolean) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        if (throwable is NetworkConnectionException) {
            presenter.showFailure()
        } else if (throwable is ForceUpdateException) {
            presenter.applyForceUpdate(throwable)
        } else if (throwable is LoggedOutException) {
            presenter.navigateToWelcome()
        } else if (strict) {
            Timber.e(throwable!!, "Fetching configuration failed")
            presenter.handleFailure(throwable)
        } else {
            Timber.e(throwable!!, "No new config or fetching configuration failed. Using last config.")
            presenter.initChat()
            presenter.routeOnboardingCheckpoint()
        }
    }
}
