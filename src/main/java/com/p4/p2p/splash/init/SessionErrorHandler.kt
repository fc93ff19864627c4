/*
 * Handles a failed session creation by logging it and picking the presenter's reaction from the
 * error type.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.api.LoggedOutException
import com.p4.p2p.api.NetworkConnectionException
import timber.log.Timber
import rx.functions.Action1

internal class SessionErrorHandler(private val presenter: SplashPresenter) : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        // Network errors show a failure, logged-out errors go to welcome, and anything else is
        // logged again and goes to handleFailure.
        Timber.e(throwable!!, "Can't create session")
        if (throwable is NetworkConnectionException) {
            presenter.showFailure()
        } else if (throwable is LoggedOutException) {
            presenter.navigateToWelcome()
        } else {
            Timber.e(throwable, "Nie można pobrać konfiguracji")
            presenter.handleFailure(throwable)
        }
    }
}
