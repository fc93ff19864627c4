/*
 * Saves each loaded dashboard as the primary dashboard state before LoginFlow passes the login
 * pair onward.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.selfcare.dashboard.Dashboard

internal class DashboardStateAction(private val parent: LoginFlow) : rx.functions.Action1<Dashboard> {
    override fun call(dashboard: Dashboard) {
        parent.repository.dashboardState.setPrimary(dashboard)
    }
}
