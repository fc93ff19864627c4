/*
 * Holds one route that replaces the current content with a freshly built AccountCancelFragment on
 * every request.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.cancel.AccountCancelFragment

object AccountCancelRoutes {

    val accountCancelAction: (NavigationRequest) -> Unit = {
        val actionFragment = AccountCancelFragment()
        ActionNavigator.replaceFragment(it, actionFragment)
    }
}
