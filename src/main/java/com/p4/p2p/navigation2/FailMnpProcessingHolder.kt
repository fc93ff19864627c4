/*
 * Exposes FailMnpProcessingAction.navigate as a function value that takes the request.
 */
package com.p4.p2p.navigation2

object FailMnpProcessingHolder {

    val failMnpProcessingAction: (NavigationRequest) -> Unit = {
        FailMnpProcessingAction.navigate(it)
    }

}
