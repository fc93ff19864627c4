/*
 * Holds one route that shows a newly built MainFragment through ActionNavigator.showFragment on
 * each request.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.main.MainFragment

object MainScreenRoutes {

    val mainScreenAction: (NavigationRequest) -> Unit = {
        ActionNavigator.showFragment(it, MainFragment())
    }

}
