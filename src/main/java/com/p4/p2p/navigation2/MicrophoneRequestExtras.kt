/*
 * Pairs the microphone ask and skip extra names, which can be set only here, with function
 * references to their handlers.
 */
package com.p4.p2p.navigation2

object MicrophoneRequestExtras {
    var askExtra = "MICROPHONE_REQUEST_ASK_EXTRA"
        private set
    var skipExtra = "MICROPHONE_REQUEST_SKIP_EXTRA"
        private set

    private val askAction: (NavigationRequest) -> Unit = MicrophoneRequestRoute::invoke
    val skipAction: (NavigationRequest) -> Unit = ActionInvoker::invoke
}
