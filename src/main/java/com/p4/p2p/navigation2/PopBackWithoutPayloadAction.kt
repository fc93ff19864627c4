/*
 * Calls popBack, which reads no payload and only calls dismissDialog.
 */
package com.p4.p2p.navigation2

object PopBackWithoutPayloadAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.popBack(navigationRequest)
    }
}
