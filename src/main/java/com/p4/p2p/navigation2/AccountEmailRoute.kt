/*
 * Route that passes each request, with a new AccountEmailFragment, to
 * ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.email.AccountEmailFragment

object AccountEmailRoute : (NavigationRequest) -> Unit {
    override fun invoke(n: NavigationRequest) {
        ActionNavigator.replaceFragment(n, AccountEmailFragment())
    }
}
