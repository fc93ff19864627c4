/*
 * Passes the request and a new InviteFragment to ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.invite.InviteFragment

object InviteAction2 {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, InviteFragment())
    }
}
