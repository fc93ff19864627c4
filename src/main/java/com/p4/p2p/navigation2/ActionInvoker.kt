/*
 * Route that forwards the request's payload to its fragmentChanger.sendToContentFragment.
 */
package com.p4.p2p.navigation2

object ActionInvoker : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        nav.fragmentChanger.sendToContentFragment(nav.payload)
    }
}
