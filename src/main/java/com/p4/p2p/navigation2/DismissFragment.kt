/*
 * Closes a screen by passing the request to ActionNavigator.popBackWithAnimation.
 */
package com.p4.p2p.navigation2

object DismissFragment {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBackWithAnimation(request)
    }
}
