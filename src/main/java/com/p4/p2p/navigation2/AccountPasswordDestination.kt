/*
 * Handles each request by passing a new AccountPasswordFragment and the request to
 * ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.password.AccountPasswordFragment

object AccountPasswordDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.replaceFragment(
            actionParams = request,
            fragment = AccountPasswordFragment()
        )
    }
}
