package com.p4.p2p.navigation2

object BackActionHolder {

    /**
     * Runs PopBackOnceAction each time the lambda is invoked, not at load.
     */
    val backAction: (NavigationRequest) -> Unit = {
        PopBackOnceAction(it)
    }

}
