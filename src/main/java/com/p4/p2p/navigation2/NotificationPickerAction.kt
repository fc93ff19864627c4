/*
 * Passes the request and a newly built MnpNotificationSelectionPickerFragment to
 * ActionNavigator.showFragment whenever navigate is called.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.MnpNotificationSelectionPickerFragment

object NotificationPickerAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, MnpNotificationSelectionPickerFragment())
    }
}
