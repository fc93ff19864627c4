/*
 * Holds one route that shows a newly built SuccessInsertSimFragment through
 * ActionNavigator.showFragment on each request.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.successinsertsim.SuccessInsertSimFragment

object SuccessInsertSimRoutes {
    val successInsertSimAction: (NavigationRequest) -> Unit = {
        ActionNavigator.showFragment(it, SuccessInsertSimFragment())
    }
}
