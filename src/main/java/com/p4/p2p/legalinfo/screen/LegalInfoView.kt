/*
 * Lists what the legal-information view accepts from its presenter: a title, label text for each
 * row, and on/off visibility for four Legal entries; it also extends UrlView and TitledView.
 */
package com.p4.p2p.legalinfo.screen

import com.p4.p2p.presenter.UrlView
import com.p4.p2p.presenter.TitledView

interface LegalInfoView : UrlView, TitledView {

    /**
     * visible is true when the presenter found a non-empty link for that entry.
     */
    fun setLegal4Visible(visible: Boolean)

    fun setStartPromoText(text: String)

    fun setClientRodoText(text: String)

    fun setAppRodoText(text: String)

    fun setPaymentPolicyText(text: String)

    fun setTitleText(text: String)

    fun setLegal3Visible(visible: Boolean)

    fun setTermsAndConditionsText(text: String)

    fun setLegal1Visible(visible: Boolean)

    fun setAppUsageConditionsText(text: String)

    fun setLegal2Visible(visible: Boolean)

    fun setRoamingEuText(text: String)

    fun setSubscriptionRegulationsText(text: String)

    fun setPrivacyPolicyText(text: String)

    fun setRow1Text(text: String)

    fun setRow2Text(text: String)

    fun setRow3Text(text: String)

    fun setRow4Text(text: String)

    fun setOfferPricingText(text: String)

    fun setLicensesText(text: String)
}
