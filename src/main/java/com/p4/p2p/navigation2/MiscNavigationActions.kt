package com.p4.p2p.navigation2

object MiscNavigationActions {
    /**
     * popBackAction runs PopBackStackAction3, which pops plainly without a payload.
     */
    val popBackAction: (NavigationRequest) -> Unit = PopBackStackAction3
    val msisdnMethodAction: (NavigationRequest) -> Unit = MsisdnMethodAction2
}
