/*
 * Adds the default ContentSuccessFragment through addDefaultFragment, which always uses
 * addToBackStack true.
 */
package com.p4.p2p.navigation2

object AddDefaultAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.addDefaultFragment(navigationRequest)
    }
}
