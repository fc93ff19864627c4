/*
 * Opens a new ResetPasswordProvideEmailFragment via ActionNavigator.addFragment;
 * ResetPasswordTargets binds it as resetTarget.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.resetpasswordprovideemail.ResetPasswordProvideEmailFragment

object OpenResetPasswordProvideEmail {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addFragment(request, ResetPasswordProvideEmailFragment())
    }
}
