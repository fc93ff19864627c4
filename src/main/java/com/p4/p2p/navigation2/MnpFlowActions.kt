/*
 * Routes the Mnp flow's next steps: the registration and login method screens go through their own
 * Nav helpers, while the marketing-offer permission screen is added directly with ActionNavigator.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.permissionmarketingoffer.PermissionMarketingOfferFragment

object MnpFlowActions {
    val registrationMethodAction: (NavigationRequest) -> Unit = {
        RegistrationMethodNav.openRegistrationMethod(it)
    }

    val loginMethodAction: (NavigationRequest) -> Unit = {
        LoginMethodNav.openLoginMethod(it)
    }

    val permissionMarketingOfferAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, PermissionMarketingOfferFragment())
    }
}
