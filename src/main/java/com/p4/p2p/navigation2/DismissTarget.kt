/*
 * Handles a dismiss request by passing it unchanged to ActionNavigator.addDefaultFragment.
 */
package com.p4.p2p.navigation2

object DismissTarget {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addDefaultFragment(request)
    }
}
