/*
 * Calls popBackWithAnimation, which passes the request's addToBackStack flag to onChatShown.
 */
package com.p4.p2p.navigation2

object SetModeAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.popBackWithAnimation(navigationRequest)
    }
}
