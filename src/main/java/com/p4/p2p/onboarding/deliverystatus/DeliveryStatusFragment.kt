/*
 * Drives a delivery status screen made of four ProcessingRow rows in a fading scroll view, under a
 * swipe-to-refresh layout whose pull asks the presenter to reload. Each setOn* call fades the
 * content container out, switches the ViewAnimator to its content child, runs the supplied
 * listener, scrolls to that phase's row and fades back in. The show* methods fill one row apiece,
 * and an empty string hides that part of the row. Running animations, the unfinished fade action
 * and posted scroll callbacks are shared state: onPause cancels them and onResume replays a fade
 * that never reached its end.
 */
package com.p4.p2p.onboarding.deliverystatus

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import android.widget.ViewAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.TransparentToolbarStyle
import com.p4.p2p.common.widget.FolxFadingScrollView
import com.p4.p2p.common.widget.processing.ProcessingRow
import com.p4.p2p.common.widget.processing.ProcessingState
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusContract
import com.p4.p2p.onboarding.deliverystatus.injection.DeliveryStatusView
import com.p4.p2p.utils.makeSnackbar

class DeliveryStatusFragment : ChatMenuFragment<DeliveryStatusView, DeliveryStatusContract>(),
        DeliveryStatusView, ToolbarHost {

    @BindView(R.id.view_animator)
    lateinit var viewAnimator: ViewAnimator

    @BindView(R.id.content)
    lateinit var contentContainer: LinearLayout

    @BindView(R.id.coordinator_layout)
    lateinit var coordinatorLayout: CoordinatorLayout

    @BindView(R.id.processing_row)
    lateinit var processingRow: ProcessingRow

    @BindView(R.id.in_progress_row)
    lateinit var inProgressRow: ProcessingRow

    @BindView(R.id.accepted_row)
    lateinit var acceptedRow: ProcessingRow

    @BindView(R.id.completed_row)
    lateinit var completedRow: ProcessingRow

    @BindView(R.id.swipe_refresh_layout)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.processing_scroll_view)
    lateinit var processingScrollView: FolxFadingScrollView

    private var snackbar: Snackbar? = null

    /**
     * navigationIconRes returns this unchanged, and nothing here reassigns it, so the toolbar
     * always shows the burger icon.
     */
    private var burgerIconRes = R.drawable.v_ic_burger
    private val processingStyle = TransparentToolbarStyle

    /**
     * Holds every fade animation currently started, so a new fade or onPause can cancel them all.
     * It is cleared when a fade-out ends, before that fade's fade-in is added.
     */
    private val animators = mutableListOf<ViewPropertyAnimator>()

    /** The action of a fade that has not finished yet, run again on resume if the fade was cancelled. */
    private var pendingFade: (() -> Unit)? = null

    /**
     * Holds scroll callbacks posted to the scroll view that have not run yet. Each callback
     * removes itself when it runs, and onPause unposts whatever is left.
     */
    private var pendingCallbacks = mutableSetOf<Runnable>()

    private fun scrollToView(view: View) {
        val callback = object : Runnable {
            override fun run() {
                // view.top is read only when the callback runs, which is after the fade-out's
                // listener may have changed the rows' layout.
                processingScrollView.scrollTo(processingScrollView.x.toInt(), view.top)
                pendingCallbacks.remove(this)
            }
        }
        pendingCallbacks.add(callback)
        // Posting defers the scroll to a later pass of the main thread's queue, instead of
        // measuring the layout while it is still being updated.
        processingScrollView.post(callback)
    }

    /** Fades the content out, runs [afterFadeOut] and fades the content back in. */
    private fun fadeOutContent(afterFadeOut: () -> Unit) {
        // Cancelling a running fade drops its end action, so the earlier afterFadeOut never runs
        // and is replaced by the new one. Only the latest phase change is applied.
        animators.forEach { it.cancel() }
        animators.clear()
        // This stays set until the end action runs. ViewPropertyAnimator skips withEndAction on
        // cancel, so if onPause cancels the fade-out, this action survives for onResume to retry.
        pendingFade = afterFadeOut
        val animator = contentContainer.animate()
                .alpha(0f)
                .setDuration(resources.getInteger(R.integer.animation_duration).toLong())
                .withEndAction {
                    pendingFade = null
                    animators.clear()
                    // Switches the ViewAnimator to the content child before the listener fills the
                    // rows and the content fades back in.
                    clearState()
                    afterFadeOut()
                    val animator = contentContainer.animate()
                            .alpha(1f)
                            .setDuration(resources.getInteger(R.integer.animation_duration).toLong())
                    // The fade-in is tracked too, so a later fade or onPause can cancel it
                    // partway. onResume then restores full alpha, because pendingFade is already
                    // null at that point.
                    animators.add(animator)
                    animator.start()
                }
        animators.add(animator)
        animator.start()
    }

    override fun clearState() {
        // CONTENT_CHILD is index 1 of the ViewAnimator, and the child is set only when a different
        // one is showing.
        if (viewAnimator.displayedChild != CONTENT_CHILD) {
            viewAnimator.displayedChild = CONTENT_CHILD
        }
    }

    override fun isLoading(): Boolean {
        // Loading state is read straight from the refresh spinner, so it is true both during a
        // user's pull and after showLoading.
        return swipeRefreshLayout.isRefreshing
    }

    override fun initPresenter() {
        InjectorViewModel[requireContext()].injectDeliveryStatusFragment(this)
    }

    override fun showContent() {
        // Only wires the pull-to-refresh gesture to presenter.reload; it changes no visible child
        // or row.
        swipeRefreshLayout.setOnRefreshListener {
            this@DeliveryStatusFragment.presenter.reload()
        }
    }

    override fun openTracking(trackingUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(trackingUrl)))
    }

    override val navigationIconRes: Int get() {
        return burgerIconRes
    }

    override val toolbarStyle: ToolbarStyle get() {
        return processingStyle
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setToolbarTitle(title: String) {
        toolbarTitle.text = title
    }

    override fun setOnCompleted(listener: () -> Unit) {
        // The listener runs after the fade-out and clearState, and then the scroll to the
        // completed row is posted. This way the row's new content is laid out before the view
        // scrolls to it.
        fadeOutContent {
            listener()
            scrollToView(completedRow)
        }
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun getViewInstance(): DeliveryStatusFragment {
        return this
    }

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    override fun setOnInProgress(listener: () -> Unit) {
        // Follows the same sequence as setOnCompleted, ending on the in-progress row.
        fadeOutContent {
            listener()
            scrollToView(inProgressRow)
        }
    }

    override fun setOnProcessing(listener: () -> Unit) {
        fadeOutContent {
            listener()
            scrollToView(processingRow)
        }
    }

    override fun onPause() {
        animators.forEach { it.cancel() }
        animators.clear()
        // Posted scrolls are removed from the view's queue, so none of them runs while the
        // fragment is paused. A cancelled fade-out keeps pendingFade set for onResume.
        pendingCallbacks.forEach { processingScrollView.removeCallbacks(it) }
        pendingCallbacks.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A non-null pendingFade means the fade-out was cancelled before its end action. The whole
        // fade then restarts from the current alpha with the same action.
        val fade = pendingFade
        if (fade != null) {
            fadeOutContent(fade)
        } else {
            // A fade-in cut short by onPause would leave the content partly transparent, so this
            // resets it to fully opaque.
            contentContainer.alpha = 1f
        }
    }

    override fun showTitleStatus(info: String, state: ProcessingState) {
        with(processingRow) {
            // An empty info string hides the info line instead of showing blank text. The same
            // rule holds for each text argument of the show* methods below.
            if (info.isEmpty()) {
                hideInfo()
            } else {
                setInfoText(info)
            }
            this.state = state
        }
    }

    override fun setOnAccepted(listener: () -> Unit) {
        fadeOutContent {
            listener()
            scrollToView(acceptedRow)
        }
    }

    override fun showCard(headline: String, info: String, mainButtonText: String, state: ProcessingState) {
        with(inProgressRow) {
            if (headline.isEmpty()) {
                hideHeadline()
            } else {
                setHeadlineText(headline)
            }

            if (info.isEmpty()) {
                hideInfo()
            } else {
                setInfoText(info)
            }

            if (mainButtonText.isEmpty()) {
                hideMainButton()
            } else {
                // The card's main button always calls presenter.retryAction, whatever its text. An
                // empty text hides the button, so no action is offered.
                showMainButton(mainButtonText) { presenter.retryAction() }
            }
            this.state = state
        }
    }

    override fun showStatusWithDescription(headline: String, info: String, state: ProcessingState) {
        with(acceptedRow) {
            if (headline.isEmpty()) {
                hideHeadline()
            } else {
                setHeadlineText(headline)
            }

            if (info.isEmpty()) {
                hideInfo()
            } else {
                setInfoText(info)
            }
            this.state = state
        }
    }

    override fun showStatus(info: String, state: ProcessingState) {
        with(completedRow) {
            if (info.isEmpty()) {
                hideInfo()
            } else {
                setInfoText(info)
            }
            this.state = state
        }
    }

    override fun showMessage(message: String) {
        snackbar = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_delivery_status
    }

    companion object {
        /**
         * Index of the ViewAnimator child that clearState switches to.
         */
        private const val CONTENT_CHILD = 1
    }
}
