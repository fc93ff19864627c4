/*
 * Display operations the onboarding presenter drives: the account label, the four menu button
 * texts, error messages, checking and opening URLs, and restarting.
 */
package com.p4.p2p.onboarding

import com.p4.p2p.presenter.ChatMessageView

interface OnboardingMenuView : ChatMessageView {
    fun showEmail(email: String)
    fun restartApp()
    fun canOpenUrl(url: String): Boolean
    fun openUrl(url: String)
    fun showError(error: String)
    fun setMyAccountButtonText(text: String)
    fun setLogoutButtonText(text: String)
    fun setHelpButtonText(text: String)
    fun setLegalButtonText(text: String)
}
