/*
 * Maps one Reserve emission onto the data transfer view rows. Each row gets a localized title from
 * the presenter and a byte amount formatted by ByteFormatter, and the renewal row uses the
 * presenter's date formatter. The presenter's current view is read on every call, so an emission
 * that arrives with no attached view changes nothing.
 */
package com.p4.p2p.selfcare.datatransfer.di2

import com.p4.p2p.api.selfcare.subscription.Reserve
import com.p4.p2p.config.TextKey
import com.p4.p2p.utils.ByteFormatter
import rx.functions.Action1

class SubscriptionDataSubscriber(private val presenter: DataTransferPresenter) : Action1<Reserve> {

    override fun call(reserve: Reserve?) {
        // A null reserve, which is the state holder's default value, leaves every row as it was.
        if (reserve == null) return

        presenter.view?.apply {
            setInCountryExpenditure(
                    presenter.getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_IN_COUNTRY_EXPENDITURE_ROW_TITLE),
                    ByteFormatter.formatBytesBoxed(reserve.inCountryExpenditure)
            )

            setInCountryReserve(
                    presenter.getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_IN_COUNTRY_RESERVE_ROW_TITLE),
                    ByteFormatter.formatBytesBoxed(reserve.inCountryReserve)
            )

            setAbroadExpenditure(
                    presenter.getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_ABROAD_EXPENDITURE_ROW_TITLE),
                    ByteFormatter.formatBytesBoxed(reserve.abroadExpenditure)
            )

            setAbroadReserve(
                    presenter.getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_ABROAD_RESERVE_ROW_TITLE),
                    ByteFormatter.formatBytesBoxed(reserve.abroadReserve)
            )

            // Without a renewal date the renewal row is not set, so it keeps whatever it showed
            // before.
            reserve.renewalAt?.let { renewalDate ->
                setRenewal(
                        presenter.getLocalizedString(TextKey.SUBSCRIPTION_DATA_TRANSFER_RENEWAL_ROW_TITLE),
                        presenter.dateFormatter.formatDate(renewalDate)
                )
            }
        }
    }
}
