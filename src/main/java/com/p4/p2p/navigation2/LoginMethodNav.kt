/*
 * Builds a new LoginMethodFragment on each call and passes it, with the request, to
 * ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.login.method.LoginMethodFragment

internal object LoginMethodNav {
    fun openLoginMethod(request: NavigationRequest) {
        ActionNavigator.showFragment(request, LoginMethodFragment())
    }
}
