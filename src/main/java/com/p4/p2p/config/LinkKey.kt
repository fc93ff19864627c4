/*
 * Keys that ConfigurationManager.getLink reads straight from its texts map; unlike getValue, it
 * ignores the developer setting, and a key with no entry, or no configuration loaded, gives an
 * empty string.
 */
package com.p4.p2p.config

/**
 * Addresses the configuration holds among its localized texts, under `key` (same naming as
 * TextKey).
 */
enum class LinkKey(val key: String) {
    /**
     * Each key is matched exactly, case included.
     */
    URL_FAQ("UrlFaq"),
    URL_APP_RODO("UrlAppRodo"),
    URL_APP_USAGE_CONDITIONS("UrlAppUsageConditions"),
    URL_CLIENT_RODO("UrlClientRodo"),
    URL_LEGAL1("UrlLegal1"),
    URL_LEGAL2("UrlLegal2"),
    URL_LEGAL3("UrlLegal3"),
    URL_LEGAL4("UrlLegal4"),
    URL_OFFER_PRICING("UrlOfferPricing"),
    URL_PAYMENT_POLICY("UrlPaymentPolicy"),
    URL_PRICING_INTERNATIONAL("UrlPricingInternational"),
    URL_PRICING_ROAMING("UrlPricingRoaming"),
    URL_PRIVACY_POLICY("UrlPrivacyPolicy"),
    URL_ROAMING_UE("UrlRoamingUe"),
    URL_START_PROMO("UrlStartPromo"),
    URL_SUBSCRIPTION_REGULATIONS("UrlSubscriptionRegulations"),
    URL_TERMS_AND_CONDITIONS("UrlTermsAndConditions");
}
