/*
 * Reacts to a failed account fetch by logging it and choosing the presenter's next step from the
 * error type.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.api.LoggedOutException
import com.p4.p2p.api.NetworkConnectionException
import timber.log.Timber
import rx.functions.Action1

internal class AccountErrorHandler(private val presenter: SplashPresenter) : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        // A null throwable throws here; otherwise network errors show a failure, logged-out errors
        // go to welcome, and the rest reach handleFailure.
        Timber.e(throwable!!, "Can't fetch account")
        if (throwable is NetworkConnectionException) {
            presenter.showFailure()
        } else if (throwable is LoggedOutException) {
            presenter.navigateToWelcome()
        } else {
            Timber.e(throwable, "Nie można pobrać konta")
            presenter.handleFailure(throwable)
        }
    }
}
