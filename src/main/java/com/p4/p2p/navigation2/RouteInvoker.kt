/*
 * Forwards the request's payload to fragmentChanger.sendToContentFragment, as ActionInvoker does.
 */
package com.p4.p2p.navigation2

object RouteInvoker : (NavigationRequest) -> Unit {
    override fun invoke(r: NavigationRequest) {
        r.fragmentChanger.sendToContentFragment(r.payload)
    }
}
