/*
 * Hands the request to ActionNavigator.popBackWithAnimation, the same call that
 * DismissDialogAction makes.
 */
package com.p4.p2p.navigation2

object CloseDialogAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.popBackWithAnimation(request)
    }
}
