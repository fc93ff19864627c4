/*
 * Fills the history details screen from the single HistoryItem that the view supplies. When the
 * view is created, the presenter sets the localized page title and then runs one bind step per
 * row. Most steps skip their row when the field they read is null or empty. Otherwise a step
 * passes a localized row title and the field's text to the matching DetailsView show method. Rows
 * are only ever shown here, never hidden, so a skipped field leaves its row untouched.
 */
package com.p4.p2p.selfcare.datatransfer.di

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.prepaidserviceshistory.Direction
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.factory.HistoryItem
import com.p4.p2p.utils.DateFormatter
import javax.inject.Inject

class DetailsPresenterImpl : BasePresenter<DetailsView>(), DetailsPresenter {

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.SUBSCRIPTION_PAYMENT_DETAILS

    @Inject
    lateinit var stringProvider: DateFormatter

    /**
     * This runs only while a view is attached. The bind calls are independent of each other, so
     * their order sets only the order of the show calls, not which rows appear.
     */
    override fun onViewCreated() {
        view?.setPageTitle(getLocalizedString(TextKey.SUBSCRIPTION_PAYMENT_DETAILS_TITLE))
        view?.getHistoryItem()?.let {
            bindDate(it)
            bindHour(it)
            bindInterval(it)
            bindAmount(it)
            bindType(it)
            bindDirection(it)
            bindNumber(it)
            bindTransfer(it)
            bindQuantity(it)
        }
    }

    private fun bindQuantity(toBind: HistoryItem) {
        val quantity = toBind.quantity;
        if (quantity != null) {
            // The localized subtitle has its %s placeholder replaced by the quantity. For example,
            // quantity 3 with a template of "%s items" yields "3 items"; a template without %s is
            // shown unchanged.
            view?.showQuantity(getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_QUANTITY), getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_QUANTITY).replace("%s", "$quantity"))
        }
    }

    private fun bindTransfer(toBind: HistoryItem) {
        val transfer = toBind.dataUsage;
        if (transfer != null && transfer.isNotEmpty()) {
            view?.showTransfer(getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_ROW_DATA_TRANSFER), transfer)
        }
    }

    private fun bindNumber(toBind: HistoryItem) {
        val counterPart = toBind.counterpart;
        if (counterPart != null && counterPart.isNotEmpty()) {
            view?.showNumber(getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_NUMBER), counterPart)
        }
    }

    private fun bindDirection(toBind: HistoryItem) {
        val direction = toBind.direction;
        if (direction != null) {
            // Only IN counts as incoming; every other Direction value is shown as outgoing.
            if (direction == Direction.IN) {
                view?.showDirection(getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_DIRECTION), getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_DIRECTION_INCOMING))
            } else {
                view?.showDirection(getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_TITLE_DIRECTION), getLocalizedString(TextKey.PREPAID_SERVICES_HISTORY_DETAILS_ROW_SUBTITLE_DIRECTION_OUTGOING))
            }
        }
    }

    private fun bindType(toBind: HistoryItem) {
        val title = toBind.title;
        // The title, date, duration and amount fields are read without null checks, so only an
        // empty string hides these rows.
        if (title.isNotEmpty()) {
            view?.showType(getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_DETAILS_TYPE), title)
        }
    }

    private fun bindDate(toBind: HistoryItem) {
        val itemDate = toBind.date;
        if (itemDate.isNotEmpty()) {
            view?.showDate(getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_DETAILS_DATE), itemDate)
        }
    }


    // The hour row is shown whenever the item has a date.
    private fun bindHour(toBind: HistoryItem) {
        val itemDate = toBind.date;
        if (itemDate.isNotEmpty()) {
            // The hour text is passed as given, so an item with a date but an empty hour still
            // shows this row with an empty subtitle.
            view?.showHour(getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_DETAILS_HOUR), toBind.hour)
        }
    }

    private fun bindInterval(toBind: HistoryItem) {
        val duration = toBind.duration;
        if (duration.isNotEmpty()) {
            view?.showDuration(getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_DETAILS_INTERVAL), duration)
        }
    }

    private fun bindAmount(toBind: HistoryItem) {
        val amount = toBind.amount;
        if (amount.isNotEmpty()) {
            view?.showAmount(getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_DETAILS_AMOUNT), amount)
        }
    }
}
