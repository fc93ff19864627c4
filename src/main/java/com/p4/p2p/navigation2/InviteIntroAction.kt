/*
 * Passes the request and a new InviteIntroFragment to ActionNavigator.addFragment rather than to
 * replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.inviteintro.InviteIntroFragment

object InviteIntroAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, InviteIntroFragment())
    }
}
