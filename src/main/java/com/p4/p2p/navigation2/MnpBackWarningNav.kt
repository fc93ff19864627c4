/*
 * Builds a fresh MnpBackWarningFragment on each call and hands it, with the request, to
 * ActionNavigator.addFragment rather than showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningFragment

internal object MnpBackWarningNav {
    fun openMnpBackWarning(request: NavigationRequest) {
        ActionNavigator.addFragment(request, MnpBackWarningFragment())
    }
}
