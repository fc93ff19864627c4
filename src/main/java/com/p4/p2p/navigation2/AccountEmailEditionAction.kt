/*
 * Passes the request and a new AccountEmailEditionFragment to ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.emailedition.AccountEmailEditionFragment

object AccountEmailEditionAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.replaceFragment(param, AccountEmailEditionFragment())
    }
}
