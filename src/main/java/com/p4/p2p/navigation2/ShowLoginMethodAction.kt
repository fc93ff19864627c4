/*
 * Passes the request and a new LoginMethodFragment to ActionNavigator.showFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.login.method.LoginMethodFragment

object ShowLoginMethodAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, LoginMethodFragment())
    }


}
