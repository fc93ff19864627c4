package com.p4.p2p.login.auth

import com.p4.p2p.api.selfcare.SelfCareDashboardResponse

/**
 * Saves the dashboard into dashboardState for other screens.
 */
internal class DashboardStateAction(private val parent: LoginFlow) : rx.functions.Action1<SelfCareDashboardResponse> {
    override fun call(dashboard: SelfCareDashboardResponse) {
        parent.repository.dashboardState.set(dashboard)
    }
}
