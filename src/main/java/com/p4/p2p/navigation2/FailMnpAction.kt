/*
 * Passes the request and a new FailMnpFragment to ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.FailMnp.FailMnpFragment

object FailMnpAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, FailMnpFragment())
    }
}
