/*
 * Shows a paged subscription history list with filter controls and switches between list, empty,
 * error and loading states as the presenter calls the SubscriptionHistoryView methods. showLoading
 * empties the adapter; showItems adds a page and records the total count. PaginationScrollListener
 * compares that total with the adapter's item count to request the next page. showFilterHeader
 * disables the filter controls, and showItems, showErrorDialog and showEmptyState enable them
 * again. The view getters call findViewById on each access and throw if the fragment has no view,
 * so they work only between onViewCreated and view destruction.
 */
package com.p4.p2p.selfcare.factory

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.common.widget.FolxSwitch
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.subscriptionhistory.ui.SubscriptionHistoryAdapter
import com.p4.p2p.utils.gone as setGone
import com.p4.p2p.utils.visible as setVisible

class SubscriptionHistoryFragment : ChatMenuFragment<SubscriptionHistoryView, SubscriptionHistoryContract>(), SubscriptionHistoryView {

    override val colorMode: BackgroundColor
        get() = BackgroundColor.WHITE

    override fun getViewInstance(): SubscriptionHistoryView = this

    /**
     * The total reported by the last showItems; it is zero until then, which keeps pagination off.
     */
    private var totalCount: Int = 0

    /**
     * Created in onCreate, so it outlives view recreation; each new RecyclerView is given the same
     * adapter.
     */
    lateinit var adapter: SubscriptionHistoryAdapter

    private val recycler_view get() = view!!.findViewById<RecyclerView>(R.id.recycler_view)
    private val filter_container get() = view!!.findViewById<View>(R.id.filter_container)
    private val paid_switch get() = view!!.findViewById<FolxSwitch>(R.id.paid_switch)
    private val error_retry_button get() = view!!.findViewById<TextView>(R.id.error_retry_button)
    private val error_container get() = view!!.findViewById<View>(R.id.error_container)
    private val no_data_container get() = view!!.findViewById<View>(R.id.no_data_container)
    private val filter_list_button get() = view!!.findViewById<TextView>(R.id.filter_list_button)
    private val only_paid_filter get() = view!!.findViewById<TextView>(R.id.only_paid_filter)
    private val error_body get() = view!!.findViewById<TextView>(R.id.error_body)
    private val error_title get() = view!!.findViewById<TextView>(R.id.error_title)
    private val progress_bar get() = view!!.findViewById<View>(R.id.progress_bar)
    private val no_data_title get() = view!!.findViewById<TextView>(R.id.no_data_title)
    private val no_data_body get() = view!!.findViewById<TextView>(R.id.no_data_body)

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_close

    override val toolbarStyle: ToolbarStyle
        get() = SnowToolbarStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Item taps go to onItemSelected, which forwards them to presenter.openItemDetail.
        adapter = SubscriptionHistoryAdapter(
          callback = ::onItemSelected
        )
    }

    override fun initPresenter() {
        // Injection through the fragment component supplies the presenter.
        FragmentComponent.get(context).inject(this)
    }

    private fun setupRecyclerView() {
        // The same LayoutManager goes to both the RecyclerView and the scroll listener, so the
        // positions the listener reads belong to this list.
        with(LinearLayoutManager(context)) {
            recycler_view.layoutManager = this
            recycler_view.adapter = adapter
            recycler_view.addOnScrollListener(
              PaginationScrollListener(this@with)
            )
        }
    }

    /**
     * Called on each onViewCreated because the views are new each time; every listener receives
     * the fragment itself.
     */
    private fun setupListeners() {
        filter_container.setOnClickListener(NavigateClickListener(
          this@SubscriptionHistoryFragment
        ))
        paid_switch.setOnCheckedChangeListener(PaidOnlyCheckedListener(
          this@SubscriptionHistoryFragment
        ))
        error_retry_button.setOnClickListener(RetryClickListener(
          this@SubscriptionHistoryFragment
        ))
    }

    override fun getLayoutId(): Int = R.layout.fragment_subscription_history

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the layout exists for the findViewById getters.
        setupRecyclerView()
        setupListeners()
    }

    override fun showItems(list: List<HistoryItem>, totalCount: Int) {
        // The adapter receives the page; notifyDataSetChanged rebinds the whole list.
        adapter.addPayments(list)
        adapter.notifyDataSetChanged()
        this.totalCount = totalCount

        error_container.setGone()
        no_data_container.setGone()
        recycler_view.setVisible()
        // Filter controls become usable again after showFilterHeader disabled them.
        filter_container.isClickable = true
        paid_switch.isEnabled = true
    }

    override fun showLoading() {
        // Clears the items and the all-loaded flag so a fresh load starts from an empty list;
        // showEndOfList sets the flag again.
        adapter.clear()
        adapter.setAllLoaded(false)
        adapter.notifyDataSetChanged()
        progress_bar.setVisible()
    }

    override fun showFilterLabels(buttonText: String, onlyPaidText: String) {
        filter_list_button.text = buttonText
        only_paid_filter.text = onlyPaidText
    }

    override fun setPaidOnlyChecked(isChecked: Boolean) {
        paid_switch.setCheckedWithoutCallingListener(isChecked)
    }

    /**
     * Hides all content and locks both filter controls until a later show call enables them.
     */
    override fun showFilterHeader() {
        error_container.setGone()
        recycler_view.setGone()
        no_data_container.setGone()
        filter_container.isClickable = false
        paid_switch.isEnabled = false
    }

    /**
     * Shows the error inline in error_container rather than as a dialog; the retry button carries
     * the RetryClickListener from setupListeners.
     */
    override fun showErrorDialog(errorTitle: String, errorMessage: String, retryButtonText: String) {
        error_body.text = errorMessage
        error_title.text = errorTitle
        error_retry_button.text = retryButtonText

        progress_bar.setGone()
        error_container.setVisible()
        recycler_view.setGone()
        no_data_container.setGone()
        filter_container.isClickable = true
        paid_switch.isEnabled = true
    }

    override fun showEmptyState(emptyTitle: String, emptyMessage: String) {
        error_container.setGone()
        no_data_container.setVisible()

        no_data_title.text = emptyTitle
        no_data_body.text = emptyMessage

        recycler_view.setGone()
        filter_container.isClickable = true
        paid_switch.isEnabled = true
    }

    override fun showEndOfList() {
        // Marks the adapter as fully loaded until the next showLoading resets the flag.
        adapter.setAllLoaded(true)
        adapter.notifyDataSetChanged()
    }

    private fun onItemSelected(item: HistoryItem) {
        presenter.openItemDetail(item)
    }

    override fun showTitle(title: String) {
        toolbarTitle.text = title
    }

    private inner class PaginationScrollListener(
      private val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {

        // Loads the next page when scrolled down to the last item and more items are available
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Each qualifying scroll event calls loadNextPage, with no guard here. Example: with
            // 20 items, totalCount 45, last fully visible position 19 and dy 5, a page is
            // requested; an upward scroll (dy below 0) or a totalCount of 20 requests nothing.
            if (dy > 0 && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1 && totalCount > adapter.itemCount) {
                presenter.loadNextPage()
            }
        }
    }
}
