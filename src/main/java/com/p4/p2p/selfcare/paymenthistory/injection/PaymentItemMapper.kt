/*
 * Converts payment API responses into PaymentItem rows for the history list. map handles one
 * response, and mapAll joins several in their given order; both go through mapItems, which picks
 * the title, icon and highlight from the payment status. Both lateinit fields must be injected
 * before either method is called, or reading them throws.
 */
package com.p4.p2p.selfcare.paymenthistory.injection

import com.p4.resources.R
import com.p4.p2p.api.selfcare.payments.Payment
import com.p4.p2p.api.selfcare.payments.PaymentStatus
import com.p4.p2p.api.selfcare.payments.PaymentsResponse
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.utils.CurrencyFormatter
import com.p4.p2p.utils.DateFormatter
import javax.inject.Inject

open class PaymentItemMapper {

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var folxConfiguration: ConfigurationManager

    open fun map(paymentHistoryResponse: PaymentsResponse): List<PaymentItem> {
        return mapItems(paymentHistoryResponse.payments)
    }


    open fun mapAll(paymentHistoryResponseList: List<PaymentsResponse>): List<PaymentItem> {
        val result = mutableListOf<PaymentItem>()

        paymentHistoryResponseList.forEach { result.addAll(mapItems(it.payments)) }

        return result

    }

    private fun mapItems(items: List<Payment>): List<PaymentItem> {
        return items.map { paymentDto ->

            when (PaymentStatus.fromValue(paymentDto.status)) {
                PaymentStatus.PAID -> {
                    PaymentItem(
                        paymentId = paymentDto.id,
                        title = "${folxConfiguration.getResolvedValue(paymentDto.serviceName)} ${CurrencyFormatter.formatAmountCents(paymentDto.grossPrice.cents, paymentDto.grossPrice.currency)}",
                        subtitle = dateFormatter.formatDate(paymentDto.firstChargingAttemptAt),
                        icon = R.drawable.v_ic_subscription_paid,
                        highlighted = false
                    )
                }

                PaymentStatus.NOT_PAID -> {
                    PaymentItem(
                        paymentId = paymentDto.id,
                        title = folxConfiguration.getText(TextKey.SUBSCRIPTION_PAYMENT_HISTORY_ROW_TITLE_UNPAID),
                        subtitle = dateFormatter.formatDate(paymentDto.firstChargingAttemptAt),
                        icon = R.drawable.v_ic_subscription_unpaid,
                        highlighted = true
                    )
                }

                PaymentStatus.FREE_MONTH -> {
                    PaymentItem(
                        paymentId = paymentDto.id,
                        title = folxConfiguration.getResolvedValue(paymentDto.serviceName),
                        subtitle = dateFormatter.formatDate(paymentDto.firstChargingAttemptAt),
                        icon = R.drawable.v_ic_subscription_free,
                        highlighted = false
                    )
                }
            }
        }
    }
}
