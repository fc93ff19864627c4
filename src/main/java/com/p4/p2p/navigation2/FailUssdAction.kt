/*
 * Replaces the current fragment with a new FailUssdFragment and forwards the request payload to
 * replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.failussd.FailUssdFragment

object FailUssdAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.replaceFragment(navigationRequest, FailUssdFragment())
    }
}
