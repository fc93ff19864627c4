package com.p4.p2p.navigation2

object MiscNavigationActions {
    /**
     * popBackAction runs PopBackWithoutPayloadAction, which pops plainly without a payload.
     */
    val popBackAction: (NavigationRequest) -> Unit = PopBackWithoutPayloadAction
    val msisdnMethodAction: (NavigationRequest) -> Unit = ShowMsisdnMethodAction
}
