package com.p4.p2p.account.data

import com.p4.p2p.presenter.ConfirmationView
import com.p4.p2p.presenter.TitledView

/**
 * Display contract for the account screen; it also includes the confirmation dialogs from
 * ConfirmationView.
 */
interface AccountView : TitledView, ConfirmationView {
    abstract fun isSaved(): Boolean
    abstract fun clearFields()

    fun showBirthday(birthday: String)
    fun showName(name: String)
    fun showPhoneNumber(number: String)
    fun showEmailAddress(email: String)
    fun showCardNumber(number: String)
    fun showSimNumber(number: String)
    fun showPlanName(name: String)
    fun showInfo(text: String)
    fun showError(text: String)
    /**
     * animate defaults to true, so callers pass false only to set the headline without animation.
     */
    fun setupHeadlineText(number: String, animate: Boolean = true)
    fun setupSubtitleText(number: String, animate: String)
    fun showSubscription(name: String, percents: String, isLimited: Boolean)
    fun showConsent(consent: String, marketing: String)
    fun showInfoDialog(title: String, message: String)
    fun showErrorDialog(title: String, message: String)
    fun showEmailStatus(email: String, isConfirmed: Boolean)
    fun showRetry(onRetry: () -> Unit)
    fun showHeader(number: String)
    fun showSubtitle(number: String)
    fun showFooter(number: String)
    fun showStatus(number: Int)
    fun showMessage(number: String)
    fun hideMessage()
    fun hideProgress()
    fun hideError()
    fun showLogo()
    fun showEmptyState()
    fun showNetworkError()
    abstract fun showDialog()
    abstract fun showSaved()
    abstract fun showWarning(number: String)
    abstract fun showCardError(number: String)
    abstract fun showPasswordError(number: String)
}
