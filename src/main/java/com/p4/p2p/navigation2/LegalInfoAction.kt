/*
 * Passes the request and a new LegalInfoFragment to ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.legalinfo.LegalInfoFragment

object LegalInfoAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, LegalInfoFragment())
    }
}
