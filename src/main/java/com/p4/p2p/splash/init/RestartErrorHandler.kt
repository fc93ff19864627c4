/*
 * Handles a failed report of a phone restart, sorting the error into the same three outcomes used
 * by the account and session error handlers.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.api.LoggedOutException
import com.p4.p2p.api.NetworkConnectionException
import timber.log.Timber
import rx.functions.Action1

internal class RestartErrorHandler(private val presenter: SplashPresenter) : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        // A null throwable throws here; errors other than network or logged-out are logged again
        // and passed to handleFailure.
        Timber.e(throwable!!, "Can't send information that phone was restarted")
        if (throwable is NetworkConnectionException) {
            presenter.showFailure()
        } else if (throwable is LoggedOutException) {
            presenter.navigateToWelcome()
        } else {
            Timber.e(throwable, "Nie udało się poinformować serwera o restarcie telefonu")
            presenter.handleFailure(throwable)
        }
    }
}
