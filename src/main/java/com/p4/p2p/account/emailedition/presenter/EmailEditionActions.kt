/*
 * Screen actions on the email edit view: loading and submitting an address.
 */
package com.p4.p2p.account.emailedition.presenter

import com.p4.p2p.presenter.ChatTitleView

interface EmailEditionActions : ChatTitleView<EmailEditionView> {
    fun showLoading()

    fun submitEmail()
}
