/*
 * Holds the client configuration as Gson reads it from JSON, with each property bound to its
 * SerializedName key; every property is nullable and stays null when its key is missing from the
 * document.
 */
package com.p4.p2p.config.adapters

import com.google.gson.annotations.SerializedName

class ClientConfig {

    @SerializedName("meta")
    var meta: MetaInfo? = null

    @SerializedName("validators")
    var validators: List<ValidatorRule>? = null

    @SerializedName("serverErrorMapping")
    var serverErrorMapping: List<ServerErrorMapping>? = null

    @SerializedName("validatorAssociations")
    var validatorAssociations: List<ValidatorAssociation>? = null

    /**
     * A list of key/value entries, unlike MetaInfo.locale, which is a single string.
     */
    @SerializedName("locale")
    var locale: List<LocaleEntry>? = null

    @SerializedName("featureToggles")
    var featureToggles: List<FeatureToggle>? = null

    @SerializedName("supportedPaymentCards")
    var supportedPaymentCards: List<PaymentCardRule>? = null
}
