/*
 * Request body carrying card data under the cardData key.
 */
package com.p4.p2p.api.onboarding.payment

import com.google.gson.annotations.SerializedName

class CardPayload(
        @SerializedName("cardData")
        private val cardData: String
)
