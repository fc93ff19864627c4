package com.p4.p2p.splash.init

import m.a.b_2
import rx.functions.Action1

internal class DashboardErrorHandler(private val presenter: SplashPresenter) : Action1<Throwable> {

    override fun call(throwable: Throwable?) {
        b_2.a(throwable, "Can't get dashboard data: ")
        // Dashboard failure still leads to the email step, as success does.
        presenter.runNavigateEmail()
    }
}
