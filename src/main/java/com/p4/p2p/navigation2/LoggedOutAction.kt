/*
 * Passes the request and a new LoggedOutFragment to ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.loggedout.LoggedOutFragment

object LoggedOutAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, LoggedOutFragment())
    }
}
