/*
 * Does the same as FailUssdAction: it replaces the current fragment with a new FailUssdFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.failussd.FailUssdFragment

object FailUssdDialogAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.replaceFragment(navigationRequest, FailUssdFragment())
    }
}
