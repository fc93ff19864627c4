/*
 * Holds two extra keys and one action, which forwards the request payload to
 * fragmentChanger.sendToContentFragment.
 */
package com.p4.p2p.navigation2

object NoDriverRoutes {
    val retryExtra = "NO_DRIVER_EXTRA_RETRY"
    val cancelExtra = "NO_DRIVER_EXTRA_CANCEL"
    val invokeCallbackForValueAction: (NavigationRequest) -> Unit = {
        it.fragmentChanger.sendToContentFragment(it.payload)
    }
}
