package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.msisdnmnp.MsisdnMnpFragment

object MsisdnMnpRoutes {
    /**
     * Shows the fragment as OpenMsisdnMnpAction does: addFragment takes dialog-style ClickableFragments only.
     */
    val msisdnMnpRouteAction: (NavigationRequest) -> Unit = {
        ActionNavigator.showFragment(it, MsisdnMnpFragment())
    }
}
