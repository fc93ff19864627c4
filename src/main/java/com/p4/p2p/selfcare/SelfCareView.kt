/*
 * Declares the drawer view contract: label and account-number setters, URL opening and error
 * display; the presenter checks canHandleUrl before calling openUrl and falls back to showError.
 */
package com.p4.p2p.selfcare

import com.p4.p2p.presenter.ChatMessageView

interface SelfCareView : ChatMessageView {
    fun setMyAccountText(text: String)
    fun setLogoutText(text: String)
    fun setSubscriptionText(text: String)
    fun setAccountNumber(text: String)
    fun setHelpText(text: String)
    fun setSubscriptionHistoryText(text: String)

    fun canHandleUrl(url: String): Boolean
    fun openUrl(url: String)
    fun showError(message: String)

    fun setFreeMonthsText(text: String)
    fun setLegalInfoText(text: String)
    fun setRoamingText(text: String)
}
