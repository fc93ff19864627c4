/*
 * Stores each dashboard it receives as the primary dashboard state in the owning login flow's
 * repository.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.api.selfcare.dashboard.Dashboard
import rx.functions.Action1

internal class SelfCareTracker<T>(private val owner: LoginFlow) : Action1<Dashboard> {

    override fun call(dashboard: Dashboard) {
        owner.repository.dashboardState.setPrimary(dashboard)
    }

}
