/*
 * Passes the request and a new CvcInfoFragment to ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.cvcinfo.CvcInfoFragment

object CvcInfoAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, CvcInfoFragment())
    }
}
