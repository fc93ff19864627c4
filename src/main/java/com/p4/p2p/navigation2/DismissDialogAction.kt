/*
 * Hands the request to ActionNavigator.popBackWithAnimation, the same call that CloseDialogAction
 * makes.
 */
package com.p4.p2p.navigation2

object DismissDialogAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.popBackWithAnimation(request)
    }
}
