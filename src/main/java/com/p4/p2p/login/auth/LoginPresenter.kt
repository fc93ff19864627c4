/*
 * Contract for the manual login screen's presenter: credential login, password reset, and
 * checkpoint and next-screen navigation.
 */
package com.p4.p2p.login.auth

import com.p4.p2p.presenter.ChatTitleView

interface LoginPresenter : ChatTitleView<LoginView> {
    fun loginWithCredentials(email: String, password: String)
    fun openResetPassword()
    fun navigateToCheckpoint()
    fun openNextScreen()
}
