package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.msisdnmnp.MsisdnMnpFragment

object MsisdnMnpRoutes {
    /**
     * Uses addFragment, while OpenMsisdnMnpAction uses showFragment for the same fragment class.
     */
    val msisdnMnpRouteAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, MsisdnMnpFragment())
    }
}
