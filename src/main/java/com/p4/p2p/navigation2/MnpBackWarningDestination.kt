/*
 * Handles each request by passing a new MnpBackWarningFragment and the request to
 * ActionNavigator.addFragment, not showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningFragment

object MnpBackWarningDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.addFragment(
            actionParams = request,
            fragment = MnpBackWarningFragment()
        )
    }
}
