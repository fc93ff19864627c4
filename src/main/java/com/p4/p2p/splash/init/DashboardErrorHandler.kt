/*
 * Logs a dashboard loading failure, then still moves on to email-status navigation, as
 * SelfcareDataAction does on success.
 */
package com.p4.p2p.splash.init

import timber.log.Timber
import rx.functions.Action1

internal class DashboardErrorHandler(private val presenter: SplashPresenter) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        Timber.e(throwable, "Can't get dashboard data: ")
        presenter.navigateByEmailStatus()
    }
}
