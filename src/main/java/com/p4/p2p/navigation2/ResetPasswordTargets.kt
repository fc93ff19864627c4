/*
 * Binds the reset target to OpenResetPasswordProvideEmail and the email target to
 * ResetBackStackAction.
 */
package com.p4.p2p.navigation2

object ResetPasswordTargets {

    val resetTarget: (NavigationRequest) -> Unit = OpenResetPasswordProvideEmail::navigate
    val emailTarget: (NavigationRequest) -> Unit = ResetBackStackAction
}
