/*
 * Shows the prepaid activity history as a scrolling list and passes scroll, insert and animation
 * events to the presenter. The presenter's setupView runs when the enter animation ends.
 * showContent builds the layout manager, scroll listener and adapter, adds the activities the
 * presenter already holds, and then observes responses. A load-more callback with more than one
 * item asks the presenter to refresh. Messages appear in a snackbar, which new items dismiss.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.common.widget.EndlessScrollListener
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.prepaidserviceshistory.adapter.PrepaidServicesHistoryAdapter
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidServicesHistoryPresenter
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidServicesHistoryView
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityItem
import com.p4.p2p.utils.makeSnackbar

class PrepaidServicesHistoryFragment : ChatMenuFragment<PrepaidServicesHistoryView, PrepaidServicesHistoryPresenter>(), PrepaidServicesHistoryView {
    @BindView(R.id.coordinatorLayout)
    lateinit var coordinatorLayout: CoordinatorLayout

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView
    private var adapter: PrepaidServicesHistoryAdapter? = null
    private var scrollListener: EndlessScrollListener? = null
    private var snackbar: Snackbar? = null

    /**
     * Theming
     */
    override val toolbarStyle: SnowToolbarStyle = SnowToolbarStyle
    override val colorMode: BackgroundColor
        get() = BackgroundColor.WHITE

    override fun getLayoutId(): Int = R.layout.fragment_prepaid_services_history

    override fun initPresenter() {
        FragmentComponent.get(activity).inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override val navigationIconRes: Int get() {
        return R.drawable.v_ic_action_back
    }

    override fun setTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun showContent() {
        // initialize the view with the data loaded
        val context = activity
        val llm = LinearLayoutManager(context)
        recyclerView.layoutManager = llm
        // The listener is rebuilt on each showContent, bound to the new layout manager.
        scrollListener = object : EndlessScrollListener(llm) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // With one item or none, nothing is requested. For example, totalItemsCount 1 is
                // ignored, while 2 calls presenter.refresh().
                if (totalItemsCount > 1) presenter.refresh()
            }
        }
        val inflater = LayoutInflater.from(activity)
        // isHistoryFinished is read once, when the adapter is created.
        adapter = object : PrepaidServicesHistoryAdapter(inflater, presenter.isHistoryFinished()) {
            override fun onItemsInserted(position: Int, count: Int) {
                // A snackbar that is still showing is dismissed once new items arrive, then the
                // inserted range goes to the presenter.
                if (snackbar != null) snackbar!!.dismiss()
                presenter.openActivityDetails(position, count)
            }
        }
        recyclerView.adapter = adapter
        showActivities(presenter.activities)
        presenter.observeResponses()
        // It is attached last, once the adapter holds the current activities and responses are
        // observed.
        scrollListener?.let { recyclerView.addOnScrollListener(it) }
    }

    override fun showAllLoaded() {
        // This updates the finished flag that the adapter first got from isHistoryFinished() when
        // it was created.
        adapter?.setFinished(true)
    }

    override fun onDestroyView() {
        // Removing the listeners stops onLoadMore from reaching the presenter after the view is
        // gone.
        recyclerView.clearOnScrollListeners()
        // Once these are null, showActivities and showAllLoaded do nothing until showContent runs
        // again.
        adapter = null
        scrollListener = null
        super.onDestroyView()
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        var animation = super.onCreateAnimation(transit, enter, nextAnim)
        // When the superclass gives no animation, nextAnim is loaded, or R.anim.none when nextAnim
        // is 0, so a listener can always be attached.
        if (animation == null) animation = AnimationUtils.loadAnimation(activity, if (nextAnim != 0) nextAnim else R.anim.none)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Only the entering animation starts the presenter's setupView; the end of an exit
                // animation does nothing.
                if (enter) presenter.setupView()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    override fun showMessage(message: String) {
        // The scroll listener is reset before the message shows, so it is ready for the next
        // load-more callback.
        scrollListener?.resetLoading()
        // The snackbar is kept so that onItemsInserted can dismiss it later.
        snackbar = makeSnackbar(coordinatorLayout, message, 0)
        snackbar?.show()
    }

    override fun showActivities(payments: List<PrepaidActivityItem>) {
        adapter?.addPayments(payments)
    }

    override fun getViewInstance(): PrepaidServicesHistoryView {
        return this
    }
}
