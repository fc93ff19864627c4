/*
 * Screen where the user picks subscription history filters, a date range and categories, shown in
 * a FilterView. The presenter drives it through SubscriptionHistoryFilteringView: it sets the
 * title, hands labels and any stored filters to configureFilters, and reads or writes the start
 * and end dates. Taps on the date fields go through the click listeners back to the presenter,
 * which calls showDatePicker. The picked day comes back through the listener lambda into
 * setStartDate or setEndDate. Leaving by the navigation icon saves the current selection first.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering

import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import androidx.core.content.ContextCompat
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection.SubscriptionHistoryFilteringPresenter
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection.SubscriptionHistoryFilteringView
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterLabelsConfiguration
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.FilterView
import com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget.HistoryFilters
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class SubscriptionHistoryFilteringFragment : ChatMenuFragment<SubscriptionHistoryFilteringView,
        SubscriptionHistoryFilteringPresenter>(),
        SubscriptionHistoryFilteringView {

    override fun getViewInstance(): SubscriptionHistoryFilteringFragment = this

    override fun getLayoutId(): Int = R.layout.fragment_subscription_history_filtering

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    override val toolbarStyle: ToolbarStyle = SnowToolbarStyle

    override val colorMode: BackgroundColor = BackgroundColor.WHITE

    @BindView(R.id.filter)
    lateinit var filterView: FilterView

    override fun initPresenter() {

        // Injects the presenter that the click listeners and onNavigationClicked later use.
        FragmentComponent.get(activity).inject(this)
    }

    override fun setTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun onNavigationClicked() {
        // Saves before the base navigation runs, because saveFilters reads getFilters through the
        // presenter's view and skips saving when no view is attached.
        presenter.saveFilters()
        super.onNavigationClicked()
    }

    override fun configureFilters(configuration: FilterLabelsConfiguration, filters: HistoryFilters?) {
        filterView.configure(configuration)
        // With no stored filters, setFilters is skipped and FilterView keeps the selection it has
        // after configure.
        if (filters != null) {
            filterView.setFilters(filters)
        }
        // The listeners hold this fragment and look up presenter only when clicked.
        filterView.setStartDateClickListener(StartDateClickListener(this))
        filterView.setEndDateClickListener(EndDateClickListener(this))
    }

    override fun bindViews(view: View): Unbinder {

        return ButterKnife.bind(this, view)
    }

    override fun getEndDate(): Calendar {
        return filterView.endDate
    }

    override fun setEndDate(selectedDate: Calendar) {
        filterView.endDate = selectedDate
    }

    override fun getStartDate(): Calendar {
        return filterView.startDate
    }

    override fun setStartDate(selectedDate: Calendar) {
        filterView.startDate = selectedDate
    }

    override fun showDatePicker(currentDate: Calendar, minDate: Calendar,
                                maxDate: Calendar, listener: (Int, Int, Int) -> Unit) {
        // The picker opens on currentDate's year, Calendar MONTH value and day of month.
        val datePickerDialog = DatePickerDialog.newInstance(
                DateSetAdapter(listener),
                currentDate[YEAR],
                currentDate[MONTH],
                currentDate[DAY_OF_MONTH]
        )

        datePickerDialog.setMinDate(minDate)
        datePickerDialog.setMaxDate(maxDate)
        datePickerDialog.setOnCancelListener(NoOpCancelListener)
        // Without a context the accent colour is not set.
        context?.let { datePickerDialog.setAccentColor(ContextCompat.getColor(it, R.color.blueberry)) }
        activity?.fragmentManager?.let {
            val fragmentManager = it
            // The tag check stops a second tap from stacking another picker while one is still in
            // the fragment manager. With no activity, nothing is shown.
            if (fragmentManager.findFragmentByTag(OTHER_SNOW_DATE_TAG) == null) {
                datePickerDialog.show(fragmentManager, OTHER_SNOW_DATE_TAG)
            }
        }

    }

    override fun getFilters(): HistoryFilters {
        return filterView.selectedFilters
    }

    companion object {
        /**
         * Tag under which the picker is added to, and looked up in, the activity's fragment
         * manager.
         */
        private const val OTHER_SNOW_DATE_TAG = "FILTER_DATE_PICKER_TAG"
    }
}
