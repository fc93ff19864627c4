/*
 * Bundles three function values, and both peselAction and peselRetryAction end in showFragment
 * with a new PeselFragment.
 */
package com.p4.p2p.navigation2

object PeselActions {

    val peselAction: (NavigationRequest) -> Unit = {
        PeselAction.navigate(it)
    }

    val peselRetryAction: (NavigationRequest) -> Unit = {
        PeselRetryAction.navigate(it)
    }

    val noPeselAction: (NavigationRequest) -> Unit = {
        NoPeselAction.navigate(it)
    }
}
