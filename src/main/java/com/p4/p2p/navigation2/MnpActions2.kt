/*
 * Offers two MNP actions, each creating its fragment inside the lambda so that every invocation
 * passes a fresh instance to ActionNavigator.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.MnpNotificationSelectionPickerFragment
import com.p4.p2p.onboarding.mnptechnicalbreakpopup.MnpTechnicalBreakPopupFragment

object MnpActions2 {

    /**
     * Routes the request through showFragment with a new MnpNotificationSelectionPickerFragment.
     */
    val notificationPickerAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.showFragment(request, MnpNotificationSelectionPickerFragment())
        }

    /**
     * This one uses addFragment, whereas notificationPickerAction uses showFragment.
     */
    val technicalBreakAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.addFragment(request, MnpTechnicalBreakPopupFragment())
        }

}
