/*
 * Handles each request by passing a fresh AccountPasswordEstablishConfirmationFragment and the
 * request to ActionNavigator.addFragment, which uses the request as its action parameters.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.passwordestablishconfirmation.AccountPasswordEstablishConfirmationFragment

object AccountPasswordConfirmationDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.addFragment(
            actionParams = request,
            fragment = AccountPasswordEstablishConfirmationFragment()
        )
    }
}
