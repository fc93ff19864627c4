/*
 * Gson fills this dashboard data, a prepaid balance and subscription data, and isEquivalentTo
 * compares two instances by value.
 */
package com.p4.p2p.api.selfcare.dashboard

import com.google.gson.annotations.SerializedName
import com.p4.p2p.api.selfcare.prepaid.Money
import com.p4.p2p.api.selfcare.subscription.Reserve

class Dashboard internal constructor() {

    @SerializedName("prepaidBalance")
    var prepaidBalance: Money? = null
        private set

    @SerializedName("subscriptionData")
    var subscriptionData: Reserve? = null
        private set

    fun isEquivalentTo(other: Dashboard): Boolean {
        // Both prepaid balances must be non-null, or !! throws NullPointerException; they are
        // equal only when cents and currency both match.
        val prepaidBalanceEq = this.prepaidBalance!!.cents == other.prepaidBalance!!.cents && this.prepaidBalance!!.currency == other.prepaidBalance!!.currency

        var subscriptionDataEq = true

        // When both sides are null they count as equal. When only one is null the result is false,
        // and otherwise Reserve.matches decides.
        if (this.subscriptionData != null || other.subscriptionData != null) {
            subscriptionDataEq = other.subscriptionData?.let { subscriptionData?.matches(it) } ?: false

        }

        return prepaidBalanceEq && subscriptionDataEq

    }
}
