/*
 * Ignores the loaded dashboard contents and only moves on to navigation by email status.
 */
package com.p4.p2p.splash.init

import com.p4.p2p.api.selfcare.dashboard.Dashboard
import rx.functions.Action1

internal class SelfcareDataAction(private val presenter: SplashPresenter) : Action1<Dashboard> {
    override fun call(dashboard: Dashboard?) {
        presenter.navigateByEmailStatus()
    }
}
