package com.p4.p2p.navigation2

object AccountActions3 {
    /**
     * This alias runs ReplaceWithAccountAction, which replaces the current fragment with a new
     * AccountFragment.
     */
    val accountAction: (NavigationRequest) -> Unit = ReplaceWithAccountAction
}
