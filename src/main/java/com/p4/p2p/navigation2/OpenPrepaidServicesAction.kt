/*
 * Uses replaceFragment, not showFragment, to open a freshly built PrepaidServicesFragment for the
 * given request.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.selfcare.prepaidservices.PrepaidServicesFragment

object OpenPrepaidServicesAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, PrepaidServicesFragment())
    }
}
