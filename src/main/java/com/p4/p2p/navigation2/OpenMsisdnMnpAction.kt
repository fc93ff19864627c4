/*
 * Shows a new MsisdnMnpFragment through showFragment, the same call that
 * MsisdnMnpRoutes.msisdnMnpRouteAction makes.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.msisdnmnp.MsisdnMnpFragment

object OpenMsisdnMnpAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragment(request, MsisdnMnpFragment())
    }
}
