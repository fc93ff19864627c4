/*
 * Applies each prepaid-state emission to the screen. It stores the data on the presenter and,
 * unless the view is restoring, sets the amount range and the current-balance text.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

import com.p4.p2p.config.TextKey
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesState
import com.p4.p2p.utils.CurrencyFormatter

internal class TopUpStateAction internal constructor(
        private val presenter: TopUpPresenterImpl,
        private val restoring: Boolean,
        private val view: TopUpView) : rx.functions.Action1<PrepaidServicesState.PrepaidData?> {

    override fun call(prepaidData: PrepaidServicesState.PrepaidData?) {
        // This is set even when the emission has no data, so a null clears topUpData.
        presenter.topUpData = prepaidData?.data

        prepaidData?.data?.let { data ->
            val meta = data.topUpMeta
            val balance = data.balance

            if (!restoring) {
                val maxAmount = meta.maxAmount
                // The range tops out at the lower limit: with maxAllowed 5000 and maxAmount 3000,
                // the range is 3000.
                val amountRange = Math.min(meta.maxAllowed, maxAmount)

                // The smallest top-up is one step.
                view.setAmountRange(meta.step, meta.step,
                        amountRange, meta.defaultAmount, balance.currency)
                view.showTopUpInfo(presenter.getLocalizedString(TextKey.PREPAID_SERVICES_TOP_UP_INFO_B)
                        .replace("%s", CurrencyFormatter.formatCents(balance.cents, balance.currency)))
            }
        }
    }
}
