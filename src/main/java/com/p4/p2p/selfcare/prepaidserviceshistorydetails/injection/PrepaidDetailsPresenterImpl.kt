/*
 * Fills the prepaid activity detail screen for one activity chosen by the view. On view creation
 * the presenter sets the title, looks the activity up first in the history lookup and then in the
 * primary account's last activities, picks a binder by activity type, and writes the amount row
 * last. Each binder writes localized title and value pairs into the view's generic rows, so a
 * row's name does not always match what it shows. The three lateinit fields must be assigned
 * before onViewCreated runs, or reading them throws UninitializedPropertyAccessException.
 */
package com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.prepaidserviceshistory.CashFlowDirection
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivity
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityStatus
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatInternational
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatPhoneNumber
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesState
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidActivityLookup
import com.p4.p2p.utils.ByteFormatter
import com.p4.p2p.utils.CurrencyFormatter
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.MaskFormatter

class PrepaidDetailsPresenterImpl : BasePresenter<PrepaidDetailsView>(), PrepaidDetailsPresenter {
    override fun getScreenEvent() = AnalyticsTracker.Screen.PREPAID_SERVICES_HISTORY_DETAILS

    lateinit var prepaidServicesHistoryState: PrepaidActivityLookup
    lateinit var dateFormatter: DateFormatter
    lateinit var prepaidServicesState: PrepaidServicesState

    /**
     * Returns null when no view is attached or neither source has the activity. The history lookup
     * uses both id and index, and a hit leaves this function at once through the non-local return
     * inside the lambda. The fallback matches on id only, takes the first match, and yields null
     * if primary, data or lastActivities is null.
     */
    private fun findActivity(): PrepaidActivity? {
        return view?.let { view ->
            val activityId = view.activityId
            val index = view.selectedIndex

            // Check the history first
            prepaidServicesHistoryState.findActivity(activityId, index)?.let { activity ->
                return activity
            }

            // Check last activities
            prepaidServicesState.primary?.data?.lastActivities?.find { it.id == activityId }
        }
    }

    /**
     * Binds a call. Any direction other than EXPENSE, including an unrecognized one, is shown as
     * incoming; a missing number becomes an empty string and a missing duration is formatted as 0.
     */
    private fun bindCallDetails(activity: PrepaidActivity) {
        view?.let { view ->
            view.setTypeRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_TYPE),
                configuration.getResolvedValue(activity.name)
            )

            view.setDirectionRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_DIRECTION),
                if (CashFlowDirection.forDirection(activity.cashFlowDirection) == CashFlowDirection.EXPENSE)
                    getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_DIRECTION_OUTGOING)
                else
                    getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_DIRECTION_INCOMING)
            )

            view.setNumberRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_NUMBER),
                formatPhoneNumber(activity.interlocutorsMsisdn ?: "")
            )

            view.setDateRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_DATE),
                dateFormatter.formatDate(activity.timestamp)
            )

            view.setHourRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_HOUR),
                dateFormatter.formatTime(activity.timestamp)
            )

            view.setDetailRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_LENGTH),
                dateFormatter.formatDuration(activity.duration ?: 0)
            )
        }
    }

    /**
     * A data session has no number or length row, so the values shift up one slot: the number row
     * shows the date, the date row the time, and the hour row the byte consumption, with a missing
     * expenditure shown as 0. The detail row is not set.
     */
    private fun bindDataDetails(activity: PrepaidActivity) {
        view?.let { view ->
            view.setTypeRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_TYPE),
                configuration.getResolvedValue(activity.name)
            )

            view.setDirectionRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_DIRECTION),
                if (CashFlowDirection.forDirection(activity.cashFlowDirection) == CashFlowDirection.EXPENSE)
                    getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_DIRECTION_OUTGOING)
                else
                    getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_DIRECTION_INCOMING)
            )

            view.setNumberRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_DATE),
                dateFormatter.formatDate(activity.timestamp)
            )

            view.setDateRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_HOUR),
                dateFormatter.formatTime(activity.timestamp)
            )

            view.setHourRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_CONSUMPTION),
                ByteFormatter.formatBytesBoxed(activity.dataExpenditure ?: 0L)
            )
        }
    }

    /**
     * Binds an SMS or MMS; unlike calls, the number goes through formatInternational.
     */
    private fun bindMessageDetails(activity: PrepaidActivity) {
        view?.let { view ->
            view.setTypeRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_TYPE),
                configuration.getResolvedValue(activity.name)
            )

            view.setDirectionRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_DIRECTION),
                if (CashFlowDirection.forDirection(activity.cashFlowDirection) == CashFlowDirection.EXPENSE)
                    getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_DIRECTION_OUTGOING)
                else
                    getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_DIRECTION_INCOMING)
            )

            view.setNumberRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_NUMBER),
                formatInternational(activity.interlocutorsMsisdn ?: "")
            )

            view.setDateRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_DATE),
                dateFormatter.formatDate(activity.timestamp)
            )

            view.setHourRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_HOUR),
                dateFormatter.formatTime(activity.timestamp)
            )

            // Every "%s" in the localized template is replaced by the quantity, so a template like
            // "%s items" with quantity 3 gives "3 items".
            view.setDetailRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_QUANTITY),
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_QUANTITY)
                        .replace("%s", activity.quantity.toString())
            )
        }
    }

    /**
     * Top-ups reuse the rows differently: the direction row shows the date, the number row the
     * time, the date row the payment card. For a FAILED top-up the resolved name acts as a
     * template whose "%s" is replaced by the formatted amount.
     */
    private fun bindTopUpDetails(activity: PrepaidActivity) {
        view?.let { view ->
            view.setTypeRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_TYPE),
                if (PrepaidActivityStatus.forStatus(activity.status) == PrepaidActivityStatus.FAILED)
                    configuration.getResolvedValue(activity.name).replace("%s", CurrencyFormatter.formatAmountCents(activity.value.cents, activity.value.currency))
                else
                    configuration.getResolvedValue(activity.name)
            )

            view.setDirectionRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_DATE),
                if (PrepaidActivityStatus.forStatus(activity.status) == PrepaidActivityStatus.PENDING)
                    getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_ROW_SUBTITLE_IN_PROGRESS)
                else
                    dateFormatter.formatDate(activity.timestamp))

            view.setNumberRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_HOUR),
                if (PrepaidActivityStatus.forStatus(activity.status) == PrepaidActivityStatus.PENDING)
                    "-"
                else
                    dateFormatter.formatTime(activity.timestamp))

            // Joins the resolved provider name, a space and the masked number; with no card both
            // parts are built from empty strings.
            view.setDateRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_PAYMENT_CARD),
                configuration.getResolvedValue(activity.paymentCard?.providerName ?: "").plus(" ").plus(
                        MaskFormatter.maskCardNumber(activity.paymentCard?.number ?: "")
                )
            )
        }
    }

    /**
     * The title is set even when the activity cannot be found; in that case no other row is bound.
     */
    override fun onViewCreated() {
        view?.setTitle(getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_TITLE))

        findActivity()?.let { activity ->
            when (PrepaidActivityType.forType(activity.type)) {
                PrepaidActivityType.SMS -> bindMessageDetails(activity)
                PrepaidActivityType.MMS -> bindMessageDetails(activity)
                PrepaidActivityType.CALL -> bindCallDetails(activity)
                PrepaidActivityType.DATA_TRANSFER -> bindDataDetails(activity)
                PrepaidActivityType.TOP_UP_BY_USER -> bindTopUpDetails(activity)
                PrepaidActivityType.TOP_UP_BY_SERVICE -> bindTopUpDetails(activity)
                PrepaidActivityType.TOP_UP_BY_PARTNER -> bindTopUpDetails(activity)
                else -> Unit
            }

            // A FAILED activity shows zero in its own currency instead of its value; otherwise the
            // sign chosen from the cash flow direction is prefixed to the formatted cents amount.
            view?.setAmountRow(
                getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_AMOUNT),
                if (PrepaidActivityStatus.forStatus(activity.status) == PrepaidActivityStatus.FAILED)
                    CurrencyFormatter.formatCents(0, activity.value.currency)
                else
                    CashFlowDirection.getMoneySign(activity.cashFlowDirection) + CurrencyFormatter.formatAmountCents(activity.value.cents, activity.value.currency)
            )
        }
    }
}
