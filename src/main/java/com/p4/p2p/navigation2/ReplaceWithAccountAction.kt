/*
 * Replaces the current fragment with a new AccountFragment and forwards the request payload
 * unchanged.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.AccountFragment

object ReplaceWithAccountAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.replaceFragment(navigationRequest, AccountFragment())
    }
}
