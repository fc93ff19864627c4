/*
 * Holds one route that adds a newly built MnpBackWarningFragment through
 * ActionNavigator.addFragment on each request.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningFragment

object MnpBackWarningRoutes {
    val mnpBackWarningAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, MnpBackWarningFragment())
    }
}
