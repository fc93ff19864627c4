/*
 * Route that asks ActionNavigator.popToTag for the tag AccountFragment's simple class name plus
 * "&TAG", giving "AccountFragment&TAG".
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.AccountFragment

object AccountTagRoute : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.popToTag(nav, AccountFragment::class.java.simpleName + "&TAG")
    }
}
