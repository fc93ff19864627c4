/*
 * Holds function values for FailMnpAction.navigate and for PopBackAction2.navigate, which pops
 * back.
 */
package com.p4.p2p.navigation2

object FailMnpHolder {

    val failMnpAction: (NavigationRequest) -> Unit = {
        FailMnpAction.navigate(it)
    }

    val popBackAction: (NavigationRequest) -> Unit = {
        PopBackAction2.navigate(it)
    }

}
