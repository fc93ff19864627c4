/*
 * Fills the SIM details screen once its view exists and sends the support button to the chat
 * dialog action. onViewCreated reads the three card values from the view and formats the phone
 * number. A single localized no-data subtitle stands in for a missing PUK or ICCID.
 */
package com.p4.p2p.account.simdetails.factory

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatPhoneNumber
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateTo
import com.p4.p2p.navigation2.ChatActions
import com.p4.p2p.presenter.BasePresenter

class SimDetailsPresenterImpl : BasePresenter<SimDetailsView>(), SimDetailsPresenter {
    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.ACCOUNT_SIM_DETAILS

    override fun openSupportScreen() {
        navigator.navigateTo(ChatActions.chatDialogAction)
    }

    override fun onViewCreated() {

        // Fetched once and used for both nullable rows; the MSISDN row never needs it because
        // getMsisdn cannot return null.
        val noDataSubtitle = getLocalizedString(TextKey.ACCOUNT_SIM_DETAILS_ROW_SUBTITLE_NO_DATA)

        // If no view is attached, nothing is set and the screen stays unfilled.
        view?.let {
            it.setToolbarTitle(getLocalizedString(TextKey.ACCOUNT_SIM_DETAILS_TITLE))

            it.setMsisdnText(
                getLocalizedString(TextKey.ACCOUNT_SIM_DETAILS_ROW_TITLE_M_S_I_S_D_N),
                formatPhoneNumber(it.getMsisdn())
            )

            it.setPukText(
                getLocalizedString(TextKey.ACCOUNT_SIM_DETAILS_ROW_TITLE_P_U_K),
                it.getPuk() ?: noDataSubtitle
            )

            it.setIccidText(
                getLocalizedString(TextKey.ACCOUNT_SIM_DETAILS_ROW_TITLE_S_I_M_CARD_NUMBER),
                it.getIccid() ?: noDataSubtitle
            )

            it.setProblemWithSimText(getLocalizedString(TextKey.ACCOUNT_SIM_DETAILS_BUTTON_SIM_ISSUE_OCCURED))
        }
    }
}
