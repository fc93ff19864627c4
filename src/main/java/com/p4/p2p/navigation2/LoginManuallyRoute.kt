/*
 * Route that passes the request and a new LoginManuallyFragment to ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.login.LoginManuallyFragment

object LoginManuallyRoute : (NavigationRequest) -> Unit {
    override fun invoke(r: NavigationRequest) {
        ActionNavigator.showFragment(r, LoginManuallyFragment())
    }
}
