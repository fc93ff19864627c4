/*
 * Handles each request by passing a new InsertSimFragment and the request to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.insertsim.InsertSimFragment

object InsertSimDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(
            actionParams = request,
            fragment = InsertSimFragment()
        )
    }
}
