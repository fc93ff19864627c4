/*
 * A filter panel that inflates its layout, builds one DateSection and one CategorySection, and
 * then hands the work to them. Label configuration, reading and setting dates and categories, and
 * the date click listeners are all forwarded to the matching section. selectedFilters bundles the
 * current range and categories into a HistoryFilters. Only the start and end dates are kept in
 * SavedState across recreation, as epoch milliseconds, and after a restore the date section is
 * told to update its date visibility.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.p4.resources.R
import java.util.Calendar

class FilterView : ConstraintLayout {
    internal lateinit var dateSection: DateSection
    internal lateinit var categorySection: CategorySection

    private lateinit var configuration: FilterLabelsConfiguration

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_filtering, this, true)
        // The sections are built after inflation, so they receive this view with its children
        // already in place.
        dateSection = DateSection(this)
        categorySection = CategorySection(this)
    }

    fun configure(configuration: FilterLabelsConfiguration) {
        this.configuration = configuration
        dateSection.configure(configuration)
        categorySection.configure(configuration)

    }

    var startDate: Calendar
        get() = dateSection.startDate
        set(value) {
            dateSection.startDate = value
        }

    var endDate: Calendar
        get() = dateSection.endDate
        set(value) {
            dateSection.endDate = value
        }

    /**
     * A new object is built on each read, and paidOnly keeps its default of false.
     */
    val selectedFilters: HistoryFilters
        get() = HistoryFilters(dateSection.getFilterRange(), categorySection.getSelectedCategories())

    // Saving instance state

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchRestoreInstanceState(container)
        // Runs after the superclass has restored this view and its children, so the date section
        // sees the restored values.
        dateSection.updateDateVisibility()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState: SavedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        val filterViewState  =  savedState.state

        // Calendar.getInstance uses the default time zone and locale, and only the instant comes
        // from the saved milliseconds.
        val startCalendar = Calendar.getInstance()
        startCalendar.timeInMillis = filterViewState.startDateMillis
        dateSection.startDate = startCalendar

        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = filterViewState.endDateMillis
        dateSection.endDate = endCalendar
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // If the superclass saves nothing, its result is returned unwrapped and the dates are not
        // saved.
        val myState = SavedState(
            superState ?: return super.onSaveInstanceState()
        )
        val startMillis = dateSection.startDate.timeInMillis
        val endMillis = dateSection.endDate.timeInMillis

        myState.state = FilterViewState(startMillis,endMillis)
        return myState
    }

    fun setFilters(filters: HistoryFilters) {
        with(filters) {
            dateSection.setRange(range)
            categorySection.setCategories(categories)
        }
    }

    fun setEndDateClickListener(onClickListener: View.OnClickListener) {
        dateSection.endDateClickListener = onClickListener
    }

    fun setStartDateClickListener(onClickListener: View.OnClickListener) {
        dateSection.startDateClickListener = onClickListener
    }

    /**
     * After the superclass fields, the parcel holds the start milliseconds and then the end
     * milliseconds, both as longs, and the reading constructor reads them in that order. Until a
     * restore, state is FilterViewState(0, 0).
     */
    class SavedState : BaseSavedState {
        internal var value = 0
        var state: FilterViewState = FilterViewState(0,0)

        constructor(superState: Parcelable) : super(superState)

        private constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`) {
            val startDateMillis = `in`.readLong()
            val endDateMillis = `in`.readLong()

            state = FilterViewState(startDateMillis,endDateMillis)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)

            out.writeLong(state.startDateMillis)
            out.writeLong(state.endDateMillis)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(source: Parcel, loader: ClassLoader): SavedState {
                        return SavedState(source, loader)
                    }

                    override fun createFromParcel(source: Parcel): SavedState {
                        // Without a given loader, this uses the loader that loaded SavedState, and
                        // the reading constructor doesn't use it.
                        return createFromParcel(source, SavedState::class.java.classLoader!!)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

}
