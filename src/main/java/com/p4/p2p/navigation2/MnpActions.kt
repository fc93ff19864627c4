/*
 * Navigation actions for the Mnp flow: one pops back, and the others add a back-warning or
 * application-confirmation fragment through ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.MnpApplicationConfirmationFragment
import com.p4.p2p.onboarding.mnp.mnpbackwarning.MnpBackWarningFragment

object MnpActions {
    /**
     * The only step is a single popBack call; nothing else touches the back stack here.
     */
    val clearBackStackAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBack(it)
    }

    private val mnpBackWarningAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, MnpBackWarningFragment())
    }

    val mnpApplicationConfirmationAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, MnpApplicationConfirmationFragment())
    }
}
