/*
 * Presenter for the filtering screen. It fills the view with localized labels and the filters held
 * in the injected FilterHolder, opens date pickers limited to the last three months, and writes
 * the chosen filters back to FilterHolder. Picked dates arrive as year, month and day and become
 * Calendars set to the start or end of that day. Every step goes through the nullable view, so
 * calls made while no view is attached do nothing.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.factory.FilterHolder
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterLabelsConfiguration
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.HistoryFilters
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.toCalendar
import java.util.Calendar
import javax.inject.Inject
import rx.Subscription
import org.threeten.bp.LocalDate

class SubscriptionHistoryFilteringPresenterImpl : BasePresenter<SubscriptionHistoryFilteringView>(),
        SubscriptionHistoryFilteringPresenter {

    /**
     * Shared store of the selected filters; it is read when the view is created and overwritten by
     * saveFilters.
     */
    @Inject
    lateinit var filters: FilterHolder
    @Inject
    lateinit var dateFormatter: DateFormatter

    private var subscription: Subscription? = null

    override fun onViewCreated() {
        // filters.filters may be null, and the view then keeps FilterView's own selection.
        populateView(filters.filters)
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.SUBSCRIPTION_HISTORY_FILTERING
    }

    override fun showEndDatePicker() {
        view?.let {
            // The end date is set to 23:59:59 and the start date below to 00:00:00, so a range
            // from one picked day to another covers both days entirely.
            showDatePicker(it.getEndDate()) { year, monthOfYear, dayOfMonth ->
                it.setEndDate(createCalendar(year, monthOfYear, dayOfMonth, 23, 59, 59))
            }
        }
    }

    override fun showStartDatePicker() {
        view?.let {
            showDatePicker(it.getStartDate()) { year, monthOfYear, dayOfMonth ->
                it.setStartDate(createCalendar(year, monthOfYear, dayOfMonth, 0, 0, 0))
            }
        }
    }

    override fun saveFilters() {
        // With no attached view the method returns early, and FilterHolder keeps its previous
        // value.
        val selectedFilters = view?.getFilters() ?: return
        filters.filters = selectedFilters
    }

    /**
     * The labels are passed by position, so their order must match the parameters of
     * FilterLabelsConfiguration.
     */
    private fun populateView(filters: HistoryFilters?) {
        view?.let {
            it.setTitle(getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_TITLE))
            it.configureFilters(FilterLabelsConfiguration(
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_SECTION_DATE),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_ROW_TOTAL_PERIOD),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_ROW_LAST_WEEK),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_ROW_LAST_MONTH),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_ROW_PERIOD),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_START_DATE_SELECTION_PICKER_TEXT_FIELD_HINT),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_START_DATE_SELECTION_PICKER_TEXT_FIELD_TITLE),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_END_DATE_SELECTION_PICKER_TEXT_FIELD_HINT),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_END_DATE_SELECTION_PICKER_TEXT_FIELD_TITLE),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_SECTION_CATEGORY),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_ROW_CALLS),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_ROW_MESSAGES),
                    getLocalizedString(TextKey.SUBSCRIPTION_HISTORY_FILTERING_ROW_DATA_TRANSFER)), filters)
        }
    }

    override fun detachView(saveState: Boolean, releaseLifecycle: Boolean) {
        super.detachView(saveState, releaseLifecycle)
        subscription?.unsubscribe()
        subscription = null
    }

    /**
     * The selectable range runs from three months before today up to today. minusMonths clamps to
     * the last valid day of the target month, so starting from the 31st it can land on the 30th or
     * earlier. A null calendar opens the picker on today.
     */
    private fun showDatePicker(calendar: Calendar?, listener: (Int, Int, Int) -> Unit) {
        val now = LocalDate.now()
        val minDate = now.minusMonths(3L)
        val minCalendar = minDate.toCalendar()
        val maxDate = now.toCalendar()
        view?.showDatePicker(calendar ?: maxDate, minCalendar, maxDate, listener)
    }

    /**
     * month is used as a Calendar MONTH value, the same kind of value the fragment reads from
     * currentDate to open the picker.
     */
    private fun createCalendar(year: Int, month: Int, day: Int, hours: Int,
                               minutes: Int, seconds: Int): Calendar {
        // Starts from the current instant and then overwrites the date and time fields.
        // Milliseconds are reset to zero, so picking day 5 for the end date gives exactly 23:59:59.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day, hours, minutes, seconds)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar
    }
}
