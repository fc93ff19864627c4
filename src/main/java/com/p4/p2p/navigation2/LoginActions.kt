/*
 * Groups login actions, each building a new fragment per call and handing it to ActionNavigator:
 * showFragment for the two public actions, addFragment for the private one.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.login.method.LoginMethodFragment
import com.p4.p2p.onboarding.permissionmarketingoffer.PermissionMarketingOfferFragment
import com.p4.p2p.onboarding.registrationmethod.RegistrationMethodFragment

object LoginActions {

    val loginAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.showFragment(request, RegistrationMethodFragment())
        }

    val pinLoginAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.showFragment(request, LoginMethodFragment())
        }

    /**
     * Unlike the getter-backed actions above, this lambda is created once, when the object
     * initializes; the fragment is still new on every call.
     */
    private val socialLoginAction: (NavigationRequest) -> Unit =
        { request: NavigationRequest ->
            ActionNavigator.addFragment(request, PermissionMarketingOfferFragment())
        }

}
