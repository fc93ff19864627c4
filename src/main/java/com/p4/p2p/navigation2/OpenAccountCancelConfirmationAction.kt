/*
 * Adds a fresh AccountCancelConfirmationFragment through addFragment, while AccountCancelRoutes
 * opens its screen through replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.cancelconfirmation.AccountCancelConfirmationFragment

object OpenAccountCancelConfirmationAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.addFragment(request, AccountCancelConfirmationFragment())
    }
}
