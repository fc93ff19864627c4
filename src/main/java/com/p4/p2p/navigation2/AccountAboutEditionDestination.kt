/*
 * Handles a navigation request by passing it, together with a new AccountAboutEditionFragment, to
 * ActionNavigator.showFragmentWithOptions.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.aboutedition.AccountAboutEditionFragment

object AccountAboutEditionDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.showFragmentWithOptions(
            actionParams = request,
            fragment = AccountAboutEditionFragment()
        )
    }
}
