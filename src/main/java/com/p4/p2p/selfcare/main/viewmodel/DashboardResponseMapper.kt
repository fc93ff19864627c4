/*
 * Turns a possibly null dashboard response into page data for the main screen. mapDashboard picks
 * one of three layouts: the error layout when there is no response, the subscription layout when
 * subscription data is present, and the no-subscription layout otherwise. Every configured text
 * comes from ConfigurationManager through getString. The presenter calls it both when the view is
 * created and whenever a new dashboard is bound, so null input is an expected case.
 */
package com.p4.p2p.selfcare.main.viewmodel

import com.p4.p2p.api.selfcare.dashboard.Dashboard
import com.p4.p2p.config.ConfigurationManager
import com.p4.p2p.config.TextKey
import com.p4.p2p.selfcare.main.HeadlineText
import com.p4.p2p.selfcare.main.MainAdapterData
import com.p4.p2p.selfcare.main.SecondPageData
import com.p4.p2p.selfcare.main.TextHolder
import com.p4.p2p.selfcare.main.ThirdPageData
import com.p4.p2p.utils.ByteFormatter.formatBytesBoxed as bytesFormatter
import com.p4.p2p.utils.CurrencyFormatter.formatAmountCents
import com.p4.p2p.utils.CurrencyFormatter.formatCents
import javax.inject.Inject

open class DashboardResponseMapper {

    /**
     * This must be injected before mapDashboard runs. As a lateinit property, reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configuration: ConfigurationManager

    /**
     * The null case is checked first, so the later branches use dashboardResponse as non-null
     * through smart casting.
     */
    open fun mapDashboard(dashboardResponse: Dashboard?): MainAdapterData {
        val subscriptionData = dashboardResponse?.subscriptionData

        return when {
            // No dashboard gives the error layout: empty value texts, the error info texts, and
            // the only branch that sets isEnabled = true.
            dashboardResponse == null -> {
                MainAdapterData(
                    firstPageData = TextHolder(
                        text = getString(TextKey.MAIN_HEADLINE_SUBSCRIPTION)
                    ),
                    secondPageData = SecondPageData(
                        infoAText = getString(TextKey.MAIN_SECOND_INFO_A),
                        transferValueText = "",
                        infoBText = getString(TextKey.MAIN_SECOND_INFO_ERROR),
                        buttonRefreshText = getString(TextKey.MAIN_SECOND_BUTTON_REFRESH),
                        isEnabled = true
                    ),
                    secondNoSubscriptionPageData = null,
                    thirdPageData = ThirdPageData(
                        infoAText = getString(TextKey.MAIN_THIRD_INFO),
                        valueText = "",
                        infoBText = getString(TextKey.MAIN_THIRD_INFO_ERROR),
                        buttonRefreshText = getString(TextKey.MAIN_THIRD_BUTTON_REFRESH),
                        isEnabled = true
                    )
                )
            }
            // Subscription layout: remaining bytes fill the value text. Every "%s" in the
            // MAIN_SECOND_INFO_B text is replaced with the formatted total bytes.
            subscriptionData != null -> {
                MainAdapterData(
                    firstPageData = TextHolder(
                        text = getString(TextKey.MAIN_HEADLINE_SUBSCRIPTION)
                    ),
                    secondPageData = SecondPageData(
                        infoAText = getString(TextKey.MAIN_SECOND_INFO_A),
                        transferValueText = bytesFormatter(subscriptionData.remainingBytes),
                        infoBText = getString(
                            TextKey.MAIN_SECOND_INFO_B
                        )
                            .replace("%s", bytesFormatter(subscriptionData.totalBytes)),
                        buttonRefreshText = getString(
                            TextKey.MAIN_SECOND_BUTTON_REFRESH
                        ),
                        isEnabled = false
                    ),
                    secondNoSubscriptionPageData = null,
                    thirdPageData = ThirdPageData(
                        infoAText = getString(TextKey.MAIN_THIRD_INFO),
                        valueText = if (dashboardResponse.prepaidBalance!!.cents % 100 == 0) {
                            // Any non-null dashboard must carry prepaidBalance, or !! throws
                            // NullPointerException. Whole amounts go to formatCents and the rest
                            // to formatAmountCents. For example, 1500 cents gives 1500 % 100 == 0,
                            // so formatCents is used. 1550 goes to formatAmountCents, and so does
                            // -150, because -150 % 100 is -50.
                            formatCents(
                                dashboardResponse.prepaidBalance!!.cents,
                                dashboardResponse.prepaidBalance!!.currency
                            )
                        } else {
                            formatAmountCents(
                                dashboardResponse.prepaidBalance!!.cents,
                                dashboardResponse.prepaidBalance!!.currency
                            )
                        },
                        infoBText = "",
                        buttonRefreshText = getString(
                            TextKey.MAIN_THIRD_BUTTON_REFRESH
                        ),
                        isEnabled = false
                    )
                )
            }
            else -> {
                // No-subscription layout: secondPageData stays null and the headline is set
                // instead. The presenter uses this to choose the subscribe button.
                MainAdapterData(
                    firstPageData = TextHolder(
                        text = getString(
                            TextKey.MAIN_HEADLINE_NON_SUBSCRIPTION
                        )
                    ),
                    secondPageData = null,
                    secondNoSubscriptionPageData = HeadlineText(
                        text = getString(
                            TextKey.MAIN_SECOND_HEADLINE_NO_SUBSCRIPTION
                        )
                    ),
                    thirdPageData = ThirdPageData(
                        infoAText = getString(TextKey.MAIN_THIRD_INFO),
                        valueText = if (dashboardResponse.prepaidBalance!!.cents % 100 == 0) {
                            // This uses the same whole-amount split as the subscription branch.
                            formatCents(
                                dashboardResponse.prepaidBalance!!.cents,
                                dashboardResponse.prepaidBalance!!.currency
                            )
                        } else {
                            formatAmountCents(
                                dashboardResponse.prepaidBalance!!.cents,
                                dashboardResponse.prepaidBalance!!.currency
                            )
                        },
                        infoBText = "",
                        buttonRefreshText = getString(TextKey.MAIN_THIRD_BUTTON_REFRESH),
                        isEnabled = false
                    )
                )
            }
        }
    }

    /**
     * Reads a configured text by key.
     */
    private fun getString(key: TextKey) = configuration.getText(key)
}
