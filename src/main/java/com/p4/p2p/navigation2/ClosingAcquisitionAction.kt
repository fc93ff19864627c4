/*
 * The object is itself a (NavigationRequest) -> Unit, so it serves directly as an action, adding a
 * new ClosingAcquisitionFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.closingacquisition.ClosingAcquisitionFragment

internal object ClosingAcquisitionAction : (NavigationRequest) -> Unit {

    override fun invoke(request: NavigationRequest) {

        ActionNavigator.addFragment(request, ClosingAcquisitionFragment())
    }

}
