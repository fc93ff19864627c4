/*
 * Forwards the request's payload to its fragmentChanger's sendToContentFragment and creates or
 * removes no fragment here.
 */
package com.p4.p2p.navigation2

object InvokeCallbackWithResultAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        request.fragmentChanger.sendToContentFragment(request.payload)
    }
}
