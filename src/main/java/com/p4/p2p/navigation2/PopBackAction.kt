package com.p4.p2p.navigation2

object PopBackAction : (NavigationRequest) -> Unit {
    /**
     * A plain pop with no animation; the dismiss and close dialog actions use
     * popBackWithAnimation.
     */
    override fun invoke(actionParams: NavigationRequest) {
        // The parameter is named actionParams here, and the behaviour is the same as
        // PopBackWithoutPayloadAction.
        ActionNavigator.popBack(actionParams)
    }
}
