/*
 * Manages the date part of a filter view: four rows that act as a single choice (total period,
 * last week, last month, custom period) and start/end date inputs shown only while the custom row
 * is checked. The startDate and endDate setters write formatted text into their inputs and keep
 * start no later than end by moving the other bound along. getFilterRange and setRange convert
 * between the checked row and a FilterRange. Picking dates is left to listeners assigned through
 * startDateClickListener and endDateClickListener.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

import android.view.View
import android.widget.TextView
import com.p4.resources.R
import com.p4.p2p.utils.DateFormatter
import com.rengwuxian.materialedittext.MaterialEditText
import java.util.Calendar
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant

internal class DateSection(
        val view: View
) {
    /**
     * The context is set here, before the setters run in init and format dates with this
     * formatter.
     */
    private val dateFormatter = DateFormatter().also { it.appContext = view.context }

    var startDate: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            startDateEditText.setText(value.toFormattedDate())

            // Calendar comparison uses compareTo. If start moves past end, end is set to the same
            // value, for example end Jan 5 and new start Jan 10 gives end Jan 10. That end setter
            // then sees equal values, fails its strict check and stops the mutual calls.
            if (value > endDate) {
                endDate = value
            }
        }

    var endDate: Calendar = Calendar.getInstance()
        set(value) {
            field = value
            endDateEditText.setText(value.toFormattedDate())

            // This mirrors the startDate setter: an end before start pulls start down to it. Equal
            // values end the recursion.
            if (value < startDate) {
                startDate = value
            }
        }

    private val dateTextView = view.findViewById<TextView>(R.id.subscription_history_filtering_date_text_view)
    private val totalPeriodRow = view.findViewById<FilterRow>(R.id.subscription_history_filtering_total_period_row)
    private val lastWeekRow = view.findViewById<FilterRow>(R.id.subscription_history_filtering_last_week_row)
    private val lastMonthRow = view.findViewById<FilterRow>(R.id.subscription_history_filtering_last_month_row)
    private val periodRow = view.findViewById<FilterRow>(R.id.subscription_history_filtering_period_row)
    private val startDateEditText = view.findViewById<MaterialEditText>(R.id.subscription_history_filtering_start_date_selection_input)
    private val endDateEditText = view.findViewById<MaterialEditText>(R.id.subscription_history_filtering_end_date_selection_input)

    /**
     * This order decides which row getFilterRange reads first.
     */
    private val allRows = arrayOf(totalPeriodRow, lastWeekRow, lastMonthRow, periodRow)
    private val dateViews = arrayOf<View>(startDateEditText, endDateEditText)

    /**
     * This init block comes after the view lookups, so the setters it triggers can already write
     * into the edit texts.
     */
    init {
        // Select total period by default
        totalPeriodRow.setChecked(true)

        val listener = View.OnClickListener { row ->
            if (row is FilterRow) {
                setRowChecked(row)
            }
        }
        allRows.forEach { it.setOnClickListener(listener) }

        // Initialise date fields with the same value of today
        val now = Calendar.getInstance()
        // Assigning through the setters, rather than relying on the initializers, fills both
        // inputs with today's date.
        startDate = now
        endDate = now

        // Total period is checked, so the date inputs start hidden.
        updateDateVisibility()
    }

    /**
     * Clicking a row that is already checked returns early. One row always stays checked, and
     * visibility is refreshed only on a real change.
     */
    private fun setRowChecked(row: FilterRow) {
        if (row.checked) {
            return
        }
        row.setChecked(true)
        allRows.forEach { if (it != row) it.setChecked(false) }
        updateDateVisibility()
    }

    var startDateClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Passing null clears the listener on the input.
            startDateEditText.setOnClickListener(value)
        }

    var endDateClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            endDateEditText.setOnClickListener(value)
        }

    private fun Calendar.toFormattedDate(): String {
        // The Calendar is converted to epoch milliseconds, which is the form the formatter takes.
        val timestamp = DateTimeUtils.toInstant(this).toEpochMilli()
        return dateFormatter.formatDate(timestamp)
    }

    fun configure(configuration: FilterLabelsConfiguration) {
        dateTextView.text = configuration.date
        totalPeriodRow.setName(configuration.totalPeriod)
        lastWeekRow.setName(configuration.lastWeek)
        lastMonthRow.setName(configuration.lastMonth)
        periodRow.setName(configuration.period)

        startDateEditText.setFloatingLabelText(configuration.startDateLabel)
        startDateEditText.hint = configuration.startDateHint
        endDateEditText.setFloatingLabelText(configuration.endDateLabel)
        endDateEditText.hint = configuration.endDateHint
    }

    fun getFilterRange(): FilterRange {
        // The else branch below is reached only when no row is checked.
        val checkedRow = allRows.firstOrNull { it.checked }
        return when (checkedRow?.id) {
            R.id.subscription_history_filtering_total_period_row -> FilterRange.TotalHistory
            R.id.subscription_history_filtering_last_week_row -> FilterRange.LastWeek
            R.id.subscription_history_filtering_last_month_row -> FilterRange.LastMonth
            R.id.subscription_history_filtering_period_row -> {
                // Custom stores raw epoch milliseconds and formats them only when its value is
                // read.
                val start = DateTimeUtils.toInstant(startDate).toEpochMilli()
                val end = DateTimeUtils.toInstant(endDate).toEpochMilli()
                FilterRange.Custom(start, end)
            }
            else -> throw IllegalStateException("Exactly row is required to be selected")
        }
    }

    /**
     * For Custom, both dates are set before the period row is checked. Start is set first and may
     * push end along, then end is set. For example, with both at Jan 1 and a range of Mar 1 to Mar
     * 5, start becomes Mar 1, which moves end to Mar 1, and then end becomes Mar 5.
     */
    fun setRange(range: FilterRange) {
        when (range) {
            is FilterRange.TotalHistory -> {
                setRowChecked(totalPeriodRow)
            }
            is FilterRange.LastWeek -> {
                setRowChecked(lastWeekRow)
            }
            is FilterRange.LastMonth -> {
                setRowChecked(lastMonthRow)
            }
            is FilterRange.Custom -> {
                val startDate = Calendar.getInstance().apply {
                    val date = DateTimeUtils.toDate(Instant.ofEpochMilli(range.startDateTimestamp))
                    setTime(date)
                }
                this.startDate = startDate

                val endDate = Calendar.getInstance().apply {
                    val date = DateTimeUtils.toDate(Instant.ofEpochMilli(range.endDateTimestamp))
                    setTime(date)
                }
                this.endDate = endDate

                setRowChecked(periodRow)
            }
        }
    }

    fun updateDateVisibility() {
        // Both inputs are shown only while the custom period row is checked and hidden with GONE
        // otherwise.
        dateViews.forEach { it.visibility = if (periodRow.checked) View.VISIBLE else View.GONE }
    }

    companion object {
        internal const val FILTER_DATE_PICKER_TAG = "FILTER_DATE_PICKER_TAG"
    }
}
