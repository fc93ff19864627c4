package com.p4.p2p.navigation2

import com.p4.p2p.login.method.LoginMethodFragment

object LoginMethodAltAction {


    fun navigate(request: NavigationRequest) {
        // Same as ShowLoginMethodAction: shows a newly built LoginMethodFragment.
        ActionNavigator.showFragment(request, LoginMethodFragment())
    }
}
