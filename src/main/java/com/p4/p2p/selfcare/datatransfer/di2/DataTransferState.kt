/*
 * Holds the latest Reserve for the data transfer screen, starting from a null default that
 * SubscriptionDataSubscriber ignores.
 */
package com.p4.p2p.selfcare.datatransfer.di2

import com.p4.p2p.api.selfcare.subscription.Reserve
import com.p4.p2p.presenter.StateHolder

open class DataTransferState : StateHolder<Reserve>() {
    override fun getDefaultValue(): Reserve? = null
}
