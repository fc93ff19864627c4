/*
 * Fills an AccountView from an Account response. It sets the rows of four sections first, then a
 * header chosen by the account state. present either renders at once and shows the content, or
 * hands rendering to the view's content-out animation as a callback. Every text comes from the
 * ConfigurationManager by TextKey, so configuration must be assigned before any call.
 * dateFormatter is read only for the cancelling and suspended headers.
 */
package com.p4.p2p.account.presenter

import com.p4.resources.R
import com.p4.p2p.account.data.AccountView
import com.p4.p2p.api.account.Account
import com.p4.p2p.api.account.AccountState
import com.p4.p2p.api.account.ProfileStatus
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatInternational
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatPhoneNumber
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.MaskFormatter

/**
 * No constructor sets the two lateinit fields, so they must be assigned from outside; reading
 * either one unset throws UninitializedPropertyAccessException.
 */
open class AccountPresenter {

    lateinit var dateFormatter: DateFormatter

    lateinit var configuration: ConfigurationManager

    /**
     * With isToDelay, rendering runs inside the lambda passed to animateContentOut, so the view
     * decides when it happens, and showContentState is not called on that path. Otherwise
     * rendering runs synchronously, and only after it does showContentState run, so the content is
     * filled before it is shown.
     */
    open fun present(view: AccountView, response: Account, isToDelay: Boolean) {
        if (isToDelay) {
            view.animateContentOut { renderState(view, response) }
        } else {
            renderState(view, response)
            view.showContentState()
        }
    }

    /**
     * Rows are rendered first for every state. The header is then chosen from the parsed state,
     * and any state without a branch falls to else and leaves the header as it was.
     */
    private fun renderState(view: AccountView, response: Account) {
        renderAccountRows(view, response)
        when (AccountState.fromValue(response.state)) {
            AccountState.BASE -> {
                view.showStatus(R.style.AppTheme_Text_Title2)
                // String.replace substitutes every %s. A null first name removes it, so "Hi %s"
                // becomes "Hi ".
                view.setHeaderHeadline(lookupText(TextKey.ACCOUNT_HEADLINE).replace("%s", response.user.firstName ?: ""), true)
                view.setHeaderInfo(lookupText(TextKey.ACCOUNT_INFO))
                view.hideHeaderButton()
            }
            AccountState.EMAIL_CONFIRMATION_NEEDED -> {
                view.showStatus(R.style.AppTheme_Text_Title2)
                view.setHeaderHeadline(lookupText(TextKey.ACCOUNT_HEADLINE_EMAIL_CONFIRMATION), true)
                view.setHeaderInfo(lookupText(TextKey.ACCOUNT_INFO_EMAIL_CONFIRMATION))
                view.showHeaderRetryButton(lookupText(TextKey.ACCOUNT_BUTTON_MAIN_EMAIL_CONFIRMATION))
            }
            AccountState.AGREEMENTS_NEEDED -> {
                view.showStatus(R.style.AppTheme_Text_Title2)
                view.setHeaderHeadline(lookupText(TextKey.ACCOUNT_HEADLINE_AGREEMENT), true)
                view.setHeaderInfo(lookupText(TextKey.ACCOUNT_INFO_AGREEMENT))
                view.showHeaderContinueButton(lookupText(TextKey.ACCOUNT_BUTTON_MAIN_AGREEMENT))
            }
            // This state and the next three skip showStatus, unlike the other header branches.
            AccountState.SUBSCRIPTION_CANCELLING -> {
                view.setHeaderHeadline(lookupText(TextKey.ACCOUNT_HEADLINE_SUBSCRIPTION_CANCELLING), true)
                // A null prepaidActivatesAt is formatted as 0L rather than failing;
                // incomingCallsSuspendAt below uses the same fallback.
                view.setHeaderInfo(lookupText(TextKey.ACCOUNT_INFO_SUBSCRIPTION_CANCELLING)
                    .replace("%s", dateFormatter.formatDate(response.prepaidActivatesAt ?: 0L)))
                view.hideHeaderButtonWithAction()
            }
            AccountState.SUSPENDED -> {
                view.setHeaderHeadline(lookupText(TextKey.ACCOUNT_HEADLINE_MSISDN_SUSPENDED), true)
                view.setHeaderInfo(lookupText(TextKey.ACCOUNT_INFO_MSISDN_SUSPENDED)
                    .replace("%s", dateFormatter.formatDate(response.incomingCallsSuspendAt ?: 0L)))
                view.hideHeaderButtonOnClick()
            }
            AccountState.MSISDN_AGEING -> {
                view.setHeaderHeadline(lookupText(TextKey.ACCOUNT_HEADLINE_MSISDN_AGEING), true)
                // A missing SIM card or msisdn passes an empty string to formatPhoneNumber.
                view.setHeaderInfo(lookupText(TextKey.ACCOUNT_INFO_MSISDN_AGEING)
                    .replace("%s", formatPhoneNumber(response.simCard?.msisdn ?: "")))
                view.showHeaderSignInButton(lookupText(TextKey.ACCOUNT_BUTTON_MAIN_MSISDN_AGEING))
            }
            AccountState.MSISDN_POST_AGEING -> {
                // This is the only branch that passes false to setHeaderHeadline. It also blanks
                // the info text and disables the header button instead of hiding it.
                view.setHeaderHeadline(lookupText(TextKey.ACCOUNT_HEADLINE_MSISDN_POST_AGEING), false)
                view.setHeaderInfo("")
                view.disableHeaderButton()
            }
            AccountState.PAYMENT_CARD_EXPIRED -> {
                view.showStatus(R.style.AppTheme_Text_Title2)
                view.setHeaderHeadline(lookupText(TextKey.ACCOUNT_HEADLINE_PAYMENT_CARD_EXPIRED), true)
                view.setHeaderInfo(lookupText(TextKey.ACCOUNT_INFO_PAYMENT_CARD_EXPIRED))
                view.showHeaderSaveButton(lookupText(TextKey.ACCOUNT_BUTTON_MAIN_PAYMENT_CARD_EXPIRED))
            }
            AccountState.PAYMENT_CARD_EXPIRING -> {
                view.showStatus(R.style.AppTheme_Text_Title2)
                view.setHeaderHeadline(lookupText(TextKey.ACCOUNT_HEADLINE_PAYMENT_CARD_EXPIRING), true)
                view.setHeaderInfo(lookupText(TextKey.ACCOUNT_INFO_PAYMENT_CARD_EXPIRING))
                view.showHeaderButton(lookupText(TextKey.ACCOUNT_BUTTON_MAIN_PAYMENT_CARD_EXPIRING))
            }
            else -> Unit
        }
    }

    private fun renderAccountRows(view: AccountView, response: Account) {
        view.setMyDataSectionTitle(lookupText(TextKey.ACCOUNT_CAPTION_A))
        // A null first name still leaves the separating space, so only " " plus the last name is
        // shown.
        view.setAboutMeRow(
            lookupText(TextKey.ACCOUNT_ROW_TITLE_ABOUT_ME),
            "${response.user.firstName ?: ""} ${response.user.lastName}"
        )
        view.setEmailRow(
            lookupText(TextKey.ACCOUNT_ROW_TITLE_EMAIL),
            if (response.email.isConfirmed) response.email.email
            else lookupText(TextKey.ACCOUNT_ROW_SUBTITLE_EMAIL_UNCONFIRMED)
        )
        view.setMyServiceSectionTitle(lookupText(TextKey.ACCOUNT_CAPTION_B))
        view.setSimCardRow(
            lookupText(TextKey.ACCOUNT_ROW_TITLE_SIM_CARD),
            formatInternational(response.simCard?.msisdn ?: "")
        )
        // The subtitle is a masked number when the status parses to COMPLETE, the in-progress text
        // for any other card, and the none text without a card. A null status or number becomes ""
        // first, and the final flag is true whenever a card exists.
        response.paymentCard.let { card ->
            view.setPaymentCardRow(
                lookupText(TextKey.ACCOUNT_ROW_TITLE_PAYMENT_CARD),
                when {
                    card != null && ProfileStatus.fromValue(card.status ?: "") == ProfileStatus.COMPLETE -> MaskFormatter.maskCardNumber(card.number ?: "")
                    card != null -> lookupText(TextKey.ACCOUNT_ROW_SUBTITLE_PAYMENT_CARD_IN_PROGRESS)
                    else -> lookupText(TextKey.ACCOUNT_ROW_SUBTITLE_PAYMENT_CARD_NONE)
                },
                card != null
            )
        }
        view.setLoginOptionsSectionTitle(lookupText(TextKey.ACCOUNT_CAPTION_C))
        // The Facebook row is shown only when linked. The Google row is always set and receives
        // the linked flag itself.
        if (response.authenticationProviders.facebook) {
            view.showLoginFacebookRow(
                lookupText(TextKey.ACCOUNT_ROW_TITLE_FACEBOOK),
                lookupText(TextKey.ACCOUNT_ROW_SUBTITLE_FACEBOOK_CONNECTED)
            )
        } else {
            view.hideLoginFacebookRow()
        }
        view.setLoginGoogleRow(
            lookupText(TextKey.ACCOUNT_ROW_TITLE_GMAIL),
            response.authenticationProviders.google
        )
        view.showLoginPasswordRow(lookupText(TextKey.ACCOUNT_ROW_TITLE_PASSWORD))
        view.setAdditionalInfoSectionTitle(lookupText(TextKey.ACCOUNT_CAPTION_D))
        view.setAddressTitle(lookupText(TextKey.ACCOUNT_ROW_TITLE_ADDRESS))
        view.setInvoiceDataTitle(lookupText(TextKey.ACCOUNT_ROW_TITLE_INVOICE_DATA))
        view.setAdvancedSettingsTitle(lookupText(TextKey.ACCOUNT_ROW_TITLE_ADVANCED_SETTINGS))
        // Runs after all rows are filled, and shows the payment card edition error only while the
        // view reports isSaved.
        if (view.isSaved) view.showMessage2(lookupText(TextKey.ACCOUNT_PAYMENT_CARD_EDITION_ERROR))
    }

    private fun lookupText(key: TextKey): String = configuration.getText(key)
}
