/*
 * Passes the request unchanged to ActionNavigator.popBack, as PopBackStackNav does; TopUpRoutes
 * exposes this method.
 */
package com.p4.p2p.navigation2

internal object ReturnNav {
    fun popNavigation(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }
}
