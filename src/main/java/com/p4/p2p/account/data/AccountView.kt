/*
 * Account screen contract: rows for personal data, SIM, payment card and login options; section
 * titles; and a header button with continue, save, retry, sign-in, loading, hidden and disabled
 * states. It also covers a status color, messages, a content-out animation and an advanced
 * settings row that switches between loading and ready.
 */
package com.p4.p2p.account.data

import com.p4.p2p.presenter.ConfirmationView
import com.p4.p2p.presenter.TitledView

interface AccountView : TitledView, ConfirmationView {
    /**
     * A mutable flag that the presenter both reads and writes, unlike the one-way setters below.
     */
    var isSaved: Boolean

    fun setAboutMeRow(aboutMe: String, aboutMeDetails: String)
    fun setEmailRow(email: String, emailDetails: String)
    fun setSimCardRow(simCard: String, simCardDetails: String)
    /**
     * isError lets the presenter show the payment card row in an error form along with its texts.
     */
    fun setPaymentCardRow(paymentCard: String, paymentCardDetails: String, isError: Boolean)
    /**
     * Pairs with showLoginFacebookRow, so the row can be removed when it does not apply.
     */
    fun hideLoginFacebookRow()
    fun showLoginFacebookRow(loginFacebook: String, loginFacebookDetails: String)
    fun setLoginGoogleRow(loginGoogle: String, isChecked: Boolean)
    fun showLoginPasswordRow(loginPassword: String)
    fun setAddressTitle(address: String)
    fun setInvoiceDataTitle(invoiceData: String)
    fun setAdvancedSettingsTitle(advancedSettings: String)
    fun setMyDataSectionTitle(myDataSectionTitle: String)
    fun setLoginOptionsSectionTitle(loginOptionsTitle: String)
    fun setAdditionalInfoSectionTitle(additionalInfoSectionTitle: String)
    fun setMyServiceSectionTitle(myServiceSectionTitle: String)
    fun setHeaderInfo(text: String)
    fun setHeaderHeadline(foregroundText: String, isForegroundVisible: Boolean)
    fun showHeaderContinueButton(text: String)
    fun showHeaderButton(text: String)
    fun showHeaderButtonLoading()
    fun hideHeaderButton()
    fun disableHeaderButton()
    fun showMessage2(message: String)
    /**
     * Takes an Android color resource id, not a resolved color value.
     */
    fun showStatus(statusColorResId: Int)
    fun showHeaderSaveButton(text: String)
    fun showHeaderRetryButton(text: String)
    fun showHeaderSignInButton(text: String)
    fun hideHeaderButtonOnClick()
    fun hideHeaderButtonWithAction()
    fun resetHeaderButton()
    /**
     * The caller passes setupAction along with the animation request.
     */
    fun animateContentOut(setupAction: () -> Unit)
    /**
     * Pairs with setAdvancedSettingsReady to switch the advanced settings row between its loading
     * and ready states.
     */
    fun setAdvancedSettingsLoading()
    fun setAdvancedSettingsReady()
    fun setTitleText(title: String)
}
