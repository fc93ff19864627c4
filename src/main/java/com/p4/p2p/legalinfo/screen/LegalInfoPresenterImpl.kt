/*
 * Drives the legal-information screen: onViewCreated pushes localized labels into the view and
 * shows each Legal1–4 entry only when its configured link is non-empty, and every click handler
 * then either opens the link stored under a LinkKey via openUrlByKey or, for licenses, navigates.
 * All work goes through inherited members (view, configuration, navigator, getLocalizedString), so
 * no state is stored in this class.
 */
package com.p4.p2p.legalinfo.screen

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.LinkKey
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.SoftwareLicencesActions
import com.p4.p2p.presenter.UrlRoutingPresenter

class LegalInfoPresenterImpl
    : UrlRoutingPresenter<LegalInfoView>(),
    LegalInfoPresenter {

    // Names this screen to AnalyticsTracker as LEGAL_INFO.
    override fun getScreenEvent() = AnalyticsTracker.Screen.LEGAL_INFO

    override fun onViewCreated() {
        // view is nullable: with no view attached, the block is skipped and no label or visibility
        // is set.
        view?.apply {
            setTitleText(getLocalizedString(TextKey.LEGAL_INFORMATION_TITLE))
            setTermsAndConditionsText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_TERMS_AND_CONDITIONS))
            setOfferPricingText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_OFFER_PRICING))
            setSubscriptionRegulationsText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_SUBSCRIPTION_REGULATIONS))
            setPaymentPolicyText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_PAYMENT_POLICY))
            setPrivacyPolicyText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_PRIVACY_POLICY))
            setAppUsageConditionsText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_APP_USAGE_CONDITIONS))
            setLicensesText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_LICENSES))
            setAppRodoText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_APP_RODO))
            setClientRodoText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_CLIENT_RODO))
            setRoamingEuText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_ROAMING_EU))
            setStartPromoText(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW_START_PROMO))

            // Row1–Row4 get text only, with no visibility tied to configuration.
            setRow1Text(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW1))
            setRow2Text(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW2))
            setRow3Text(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW3))
            setRow4Text(getLocalizedString(TextKey.LEGAL_INFORMATION_ROW4))

            // Visibility is decided once, here: for example, URL_LEGAL2 configured as an empty
            // string hides that entry, and any non-empty value shows it.
            setLegal1Visible(configuration.getLink(LinkKey.URL_LEGAL1).isNotEmpty())
            setLegal2Visible(configuration.getLink(LinkKey.URL_LEGAL2).isNotEmpty())
            setLegal3Visible(configuration.getLink(LinkKey.URL_LEGAL3).isNotEmpty())
            setLegal4Visible(configuration.getLink(LinkKey.URL_LEGAL4).isNotEmpty())
        }
    }

    // Each handler is an expression body delegating to openUrlByKey with one LinkKey, so adding a
    // link row means a new key, handler and view setter.
    override fun offerPricingClicked() = openUrlByKey(LinkKey.URL_OFFER_PRICING)

    override fun onLegal4Clicked() = openUrlByKey(LinkKey.URL_LEGAL4)

    override fun termsAndConditionsClicked() = openUrlByKey(LinkKey.URL_TERMS_AND_CONDITIONS)

    override fun roamingEuClicked() = openUrlByKey(LinkKey.URL_ROAMING_UE)

    // This is the only handler that does not open a link; it hands a navigation action to
    // navigator.
    override fun onLicensesClicked() {
        navigator.navigate(SoftwareLicencesActions.softwareLicencesAction)
    }

    override fun paymentPolicyClicked() = openUrlByKey(LinkKey.URL_PAYMENT_POLICY)

    override fun subscriptionRegulationsClicked() = openUrlByKey(LinkKey.URL_SUBSCRIPTION_REGULATIONS)

    override fun privacyPolicyClicked() = openUrlByKey(LinkKey.URL_PRIVACY_POLICY)

    override fun onClientRodoClicked() = openUrlByKey(LinkKey.URL_CLIENT_RODO)

    override fun onLegal3Clicked() = openUrlByKey(LinkKey.URL_LEGAL3)

    override fun onAppUsageConditionsClicked()  = openUrlByKey(LinkKey.URL_APP_USAGE_CONDITIONS)

    // The Legal1–4 handlers open the same keys whose emptiness set their visibility in
    // onViewCreated.
    override fun onLegal1Clicked() = openUrlByKey(LinkKey.URL_LEGAL1)

    override fun onAppRodoClicked() = openUrlByKey(LinkKey.URL_APP_RODO)

    override fun onLegal2Clicked() = openUrlByKey(LinkKey.URL_LEGAL2)

    override fun startPromoClicked() = openUrlByKey(LinkKey.URL_START_PROMO)
}
