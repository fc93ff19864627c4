/*
 * Declares the tap handlers for the legal-information screen's presenter, on top of ChatTitleView
 * typed to LegalInfoView; the implementation opens a configured link for each, except licenses,
 * which navigates.
 */
package com.p4.p2p.legalinfo.screen

import com.p4.p2p.presenter.ChatTitleView

interface LegalInfoPresenter : ChatTitleView<LegalInfoView> {
    fun paymentPolicyClicked()
    fun subscriptionRegulationsClicked()
    fun privacyPolicyClicked()
    fun onClientRodoClicked()
    fun onLegal3Clicked()
    fun onLicensesClicked()
    fun roamingEuClicked()
    fun termsAndConditionsClicked()
    fun onLegal1Clicked()
    fun onAppRodoClicked()
    fun onLegal4Clicked()
    fun onAppUsageConditionsClicked()
    fun offerPricingClicked()
    fun onLegal2Clicked()
    fun startPromoClicked()
}
