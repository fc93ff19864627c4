/*
 * Handles each request by passing a new NoMicPermissionFragment and the request to
 * ActionNavigator.addFragment, unlike the other permission screens.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.NoMicPermissionFragment

object NoMicPermissionDestination : (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.addFragment(
            actionParams = request,
            fragment = NoMicPermissionFragment()
        )
    }
}
