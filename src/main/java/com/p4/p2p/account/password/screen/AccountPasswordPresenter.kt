/*
 * Defines the password screen's presenter callbacks for row click, reload and confirmed reset.
 */
package com.p4.p2p.account.password.screen

import com.p4.p2p.presenter.ChatTitleView

interface AccountPasswordPresenter : ChatTitleView<AccountPasswordView> {
    fun onPasswordRowClick()
    fun onResetPasswordConfirmed()
    fun onPasswordRowReload()
}
