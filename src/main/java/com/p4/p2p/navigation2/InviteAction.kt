/*
 * Shows the invite screen by replacing the current fragment with a new InviteFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.invite.InviteFragment

object InviteAction {
    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, InviteFragment())
    }
}
