package com.p4.p2p.navigation2

object BackActionHolder {

    /**
     * Runs ClearBackStackAction2.run each time the lambda is invoked, not at load.
     */
    val backAction: (NavigationRequest) -> Unit = {
        ClearBackStackAction2(it)
    }

}
