/*
 * Presenter contract for the email confirmation screen: request a confirmation email, or open
 * help.
 */
package com.p4.p2p.account.email.confirm

import com.p4.p2p.presenter.ChatTitleView

interface EmailConfirmationPresenter : ChatTitleView<EmailConfirmationView> {

    fun requestConfirmation()

    fun openHelp()
}
