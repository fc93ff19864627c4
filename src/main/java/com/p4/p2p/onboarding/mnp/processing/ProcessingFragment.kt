/*
 * Renders the number-porting processing screen that a presenter drives through the ProcessingView
 * interface. It fills four ProcessingRow steps and the optional bottom-bar texts from plain
 * strings, and an empty string hides the matching headline, info or button instead of showing
 * blank text. Every transition goes through fadeContentOut or fadeBottomBar, which fade a
 * container to zero alpha and hand the caller's listener to an end-action runnable. The
 * ViewAnimator child index picks the visible layer: 1 for content, 2 after fadeContentOutThen.
 * Scroll runnables posted by scheduleScroll are tracked in pendingScrollTasks so that onPause can
 * unpost them.
 */
package com.p4.p2p.onboarding.mnp.processing

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.TransparentToolbarStyle
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.common.widget.FolxFadingScrollView
import com.p4.p2p.common.widget.processing.ProcessingPhase
import com.p4.p2p.common.widget.processing.ProcessingRow
import com.p4.p2p.common.widget.processing.ProcessingState
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingPresenter
import com.p4.p2p.onboarding.mnp.processing.presenter.ProcessingView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class ProcessingFragment : ChatMenuFragment<ProcessingView, ProcessingPresenter>(), ProcessingView, ToolbarHost {
    
    @BindView(R.id.view_animator) lateinit var viewAnimator: ViewAnimator
    @BindView(R.id.refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.processing_scroll_view) lateinit var processingScrollView: FolxFadingScrollView
    @BindView(R.id.content_scroll_view) lateinit var contentContainer: LinearLayout
    @BindView(R.id.chat_menu_item_2) lateinit var orderSimContainer: LinearLayout
    @BindView(R.id.chat_menu_item_1) lateinit var daysLeftContainer: LinearLayout
    @BindView(R.id.main_coordinator_layout) lateinit var coordinatorLayout: CoordinatorLayout
    @BindView(R.id.welcome_text_view) lateinit var weWillLetYouKnowText: TextView
    @BindView(R.id.order_sim_headline) lateinit var orderSimHeadline: TextView
    @BindView(R.id.order_sim_info) lateinit var orderSimInfo: TextView
    @BindView(R.id.daysLeftHeadline) lateinit var daysLeftHeadline: TextView
    @BindView(R.id.daysLeftInfo) lateinit var daysLeftInfo: TextView
    @BindView(R.id.row_confirmation) lateinit var confirmationRow: ProcessingRow
    @BindView(R.id.row_donor_approval) lateinit var donorApprovalRow: ProcessingRow
    @BindView(R.id.row_sim_availability) lateinit var simAvailabilityRow: ProcessingRow
    @BindView(R.id.row_processing_finish) lateinit var processingFinishRow: ProcessingRow
    @BindView(R.id.bottom_bar_container) lateinit var bottomBarContainer: FrameLayout
    
    private val screenConfig: ToolbarStyle = TransparentToolbarStyle
    /**
     * Holds each runnable posted by scheduleScroll so onPause can remove it from the scroll view's
     * queue. Because it is a set, one runnable instance is stored only once.
     */
    internal val pendingScrollTasks = mutableSetOf<Runnable>()
    private var snackbar: Snackbar? = null
    /**
     * Backs navigationIconRes and starts as the burger drawable.
     */
    private var navigationIconResId = R.drawable.v_ic_burger

    override val navigationIconRes: Int
        get() = navigationIconResId

    override fun getViewInstance(): ProcessingFragment = this

    override fun initPresenter() {
        // Injection goes through the application component reached from the hosting activity.
        InjectorViewModel.getApplicationComponent(getActivity()).injectProcessingFragment(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_processing

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    /**
     * The received data is ignored, and any delivery triggers a full presenter refresh.
     */
    override fun onDataReceived(data: Any?) = presenter.onRefresh()

    override fun setRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener {
            // The donor approval row is reset to NOT_STARTED before reloading, so its previous
            // state is not shown while the refresh runs.
            donorApprovalRow.state = ProcessingState(ProcessingPhase.NOT_STARTED)
            presenter.onRefresh()
        }
    }

    override fun fadeContentOutThen(listener: () -> Unit) {
        fadeContentOut {
            // This runs inside the callback given to fadeContentOut, so the switch to child 2
            // happens before the caller's listener is invoked.
            viewAnimator.displayedChild = 2
            listener()
        }
    }

    override fun hideOptionalRows() {
        weWillLetYouKnowText.visibility = View.GONE
        orderSimContainer.visibility = View.GONE
        daysLeftContainer.visibility = View.GONE
    }

    override fun setDaysLeftHeadline(text: String) {
        daysLeftHeadline.setMarkdownText(text)
    }

    override fun setDaysLeftInfo(text: String) {
        daysLeftInfo.text = text
    }

    override fun setOrderSimHeadline(text: String) {
        orderSimHeadline.setMarkdownText(text)
    }

    override fun setOrderSimInfo(text: String) {
        orderSimInfo.setMarkdownText(text)
    }

    override val toolbarStyle: ToolbarStyle get() = screenConfig

    override fun setScreenTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun setWeWillLetYouKnowText(text: String) {
        weWillLetYouKnowText.setMarkdownText(text)
    }

    override fun stopRefreshing() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun startRefreshing() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * This reads the widget itself, so it reports true whether the refresh was started by
     * startRefreshing or by the user's swipe.
     */
    override fun isRefreshing(): Boolean = swipeRefreshLayout.isRefreshing()

    override fun animateWeWillLetYouKnow(listener: () -> Unit) {
        fadeBottomBar(weWillLetYouKnowText) {
            listener()
        }
    }

    override fun setConfirmationRow(info: String, state: ProcessingState) {
        // An empty info string hides the info line, while the state is still applied. For example,
        // setConfirmationRow("", state) hides the info and updates the row state.
        if (info.isEmpty())
            confirmationRow.hideInfo()
        else
            confirmationRow.setInfoText(info)
        confirmationRow.state = state
    }

    override fun showContentThen(listener: () -> Unit) {
        fadeContentOut {
            // The content layer is selected first, so the listener sees child 1 displayed.
            showContentNow()
            listener()
        }
    }

    override fun setDonorApproval(headline: String, info: String, state: ProcessingState) {
        // Each empty string hides its part of the row independently, so a row can show only a
        // headline, only info, or neither.
        if (headline.isEmpty()) donorApprovalRow.hideHeadline() else donorApprovalRow.setHeadlineText(headline)
        if (info.isEmpty()) donorApprovalRow.hideInfo() else donorApprovalRow.setInfoText(info)
        donorApprovalRow.state = state
    }

    override fun setSimAvailability(
        headline: String,
        info: String,
        textButtonText: String,
        mainButtonText: String,
        state: ProcessingState
    ) {
        if (headline.isEmpty()) simAvailabilityRow.hideHeadline() else simAvailabilityRow.setHeadlineText(headline)
        if (info.isEmpty()) simAvailabilityRow.hideInfo() else simAvailabilityRow.setInfoText(info)
        // A new callback object bound to this fragment is created on every call, for both the text
        // button and the main button.
        if (textButtonText.isEmpty()) simAvailabilityRow.hideTextButton()
        else simAvailabilityRow.showTextButton(textButtonText, CheckpointCallback(this))
        if (mainButtonText.isEmpty()) simAvailabilityRow.hideMainButton()
        else simAvailabilityRow.showMainButton(mainButtonText, OpenUberIntroAction(this))
        simAvailabilityRow.state = state
    }

    override fun hideContent(listener: () -> Unit) {
        // This behaves exactly like hideContentAndNotify: it only fades the content out and never
        // changes the displayed child.
        fadeContentOut { listener() }
    }

    override fun hideContentAndNotify(listener: () -> Unit) {
        fadeContentOut { listener() }
    }

    override fun setProcessingFinish(headline: String, info: String, state: ProcessingState) {
        if (headline.isEmpty())
            processingFinishRow.hideHeadline()
        else
            processingFinishRow.setHeadlineText(headline)
        if (info.isEmpty())
            processingFinishRow.hideInfo()
        else
            processingFinishRow.setInfoText(info)
        processingFinishRow.state = state
    }

    override fun hideDaysLeft(listener: () -> Unit) {
        fadeBottomBar(daysLeftContainer) {
            listener()
        }
    }

    override fun hideOrderSim(listener: () -> Unit) {
        fadeBottomBar(orderSimContainer) {
            listener()
        }
    }

    override fun hideContentWithCallback(listener: () -> Unit) {
        // This is identical to showContentThen: after the fade it selects child 1 and then runs
        // the listener.
        fadeContentOut {
            showContentNow()
            listener()
        }
    }

    override fun showMessage(message: String) {
        // The field keeps only the most recent snackbar.
        snackbar = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    internal fun showContentNow() {
        // Reassignment is skipped when child 1 is already shown.
        if (viewAnimator.displayedChild != 1)
            viewAnimator.displayedChild = 1
    }

    internal fun scheduleScroll(view: View) {
        // The runnable receives the fragment and the target view. Posting it on the scroll view
        // runs it later on the main thread's message queue, after the current work has finished.
        val runnable = ScrollToViewRunnable(this, view)
        pendingScrollTasks += runnable
        processingScrollView.post(runnable)
    }

    private fun fadeBottomBar(view: View, listener: () -> Unit) {
        // The whole bottom bar container fades to alpha 0 over the animation_duration resource in
        // milliseconds. FadeInViewRunnable then receives the specific view to bring back and the
        // listener.
        val animator = bottomBarContainer.animate()
                .alpha(0f).setDuration(resources.getInteger(R.integer.animation_duration).toLong())
                .withEndAction(FadeInViewRunnable(this, view, listener))
        // Put in a queue so that it can be canceled if necessary
        pendingAnimators += animator
        animator.start()
    }

    override fun fadeContentOut(listener: () -> Unit) {
        // Only contentContainer fades here, over the same animation_duration resource.
        // FadeInAfterRunnable receives the listener.
        val animator = contentContainer.animate()
                .alpha(0f).setDuration(resources.getInteger(R.integer.animation_duration).toLong())
                .withEndAction(FadeInAfterRunnable(this, listener))
        // Put in a queue so that it can be canceled if necessary
        pendingAnimators += animator
        animator.start()
    }

    /**
     * The queued animators, for the runnables that fade the views back in.
     */
    internal val animators get() = pendingAnimators

    override fun onPause() {
        // Every pending scroll is unposted and the set is cleared before super.onPause, so no
        // scroll runs against a paused fragment and no stale runnable stays in the set.
        pendingScrollTasks.forEach { processingScrollView.removeCallbacks(it) }
        pendingScrollTasks.clear()
        super.onPause()
    }

    companion object
}
