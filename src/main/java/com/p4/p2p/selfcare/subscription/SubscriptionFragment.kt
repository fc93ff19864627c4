/*
 * Renders the subscription screen. A ViewAnimator holds the loading and error screens, which
 * bindViews binds once, and a content container is refilled with a different included layout for
 * each subscription state. The presenter drives it through SubscriptionView calls: show* methods
 * swap the layout at once and rebind the fragment with ButterKnife, while animateTo* methods first
 * fade the container to transparent and hand further work to a fade end action. Setter methods
 * fill text and attach click listeners, and each progress method pairs disableUi with enableUi.
 * The entry point travels in the fragment arguments and must be there when onCreate runs.
 */
package com.p4.p2p.selfcare.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.annotation.LayoutRes
import butterknife.ButterKnife
import butterknife.Unbinder
import ui.ext.setVisible
import com.p4.resources.R
import com.p4.p2p.a.AnalyticsLogger
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.LoadingStateFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.FolxButton
import com.p4.p2p.common.widget.FolxTextView
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.background.AnimatedLoadingBackgroundView
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionPresenterApi
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionView
import com.p4.p2p.selfcare.subscription.widget.SubscriptionClickableRow
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.utils.setMarkdownText

class SubscriptionFragment : LoadingStateFragment<SubscriptionView, SubscriptionPresenterApi>(), SubscriptionView {

    /**
     * Argument object for toBundle; only the name of its entry point is kept in the Bundle.
     */
    class EnteredFrom(
            val enteredFrom: AnalyticsLogger.EntryPoint
    )

    companion object {}

    /**
     * Overridden from LoadingStateFragment and assigned in bindViews; because these are lateinit,
     * reading any of them before bindViews runs throws UninitializedPropertyAccessException.
     */
    override lateinit var viewAnimator: ViewAnimator
    override lateinit var animatedLoadingView: AnimatedLoadingBackgroundView
    override lateinit var failHeadlineTextView: TextView
    override lateinit var failInfoTextView: TextView
    override lateinit var refreshButton: Button
    override lateinit var offlineButton: Button

    /**
     * Looks up the container that showContentLayout empties and refills; it must run before any
     * show* or animateTo* call, since contentContainer is lateinit.
     */
    internal fun bindContentContainer(view: View) {
        contentContainer = view.findViewById(R.id.subscription_content_container)
    }

    // inflated content
    lateinit var contentContainer: FrameLayout
    /**
     * Never assigned directly in this class; showContentLayout rebinds the fragment with
     * ButterKnife after each inflation. Every use goes through ?., so a setter whose view is null
     * does nothing.
     */
    @JvmField var nextPaymentRow: SubscriptionRow? = null
    @JvmField var cancelSubscriptionButton: FolxButton? = null
    @JvmField var transferStatisticsRow: SubscriptionClickableRow? = null
    @JvmField var paymentHistoryRow: SubscriptionClickableRow? = null
    /**
     * Unlike the nullable fields, these are lateinit, so setHeaderHeadline and setHeaderInfo
     * require them to be assigned first or they throw.
     */
    lateinit var headerHeadlineTextView: FolxTextView
    lateinit var headerInfoTextView: FolxTextView
    @JvmField var headerButton: ProgressButton? = null
    @JvmField var subscriptionRenewalRow: SubscriptionRow? = null
    @JvmField var offerDetailsButton: Button? = null
    @JvmField var subscriptionContent: ViewGroup? = null

    override fun getLayoutId() = R.layout.fragment_subscription
    override val toolbarStyle get() = SnowToolbarStyle
    override val navigationIconRes get() = R.drawable.v_ic_action_close
    override val colorMode get() = BackgroundColor.WHITE


    override fun getViewInstance() = this

    /**
     * Injects dependencies into this fragment through the FragmentComponent obtained from the
     * context; requireContext throws if the fragment is not attached.
     */
    override fun initPresenter() {
        FragmentComponent.get(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast when the fragment was created without arguments from toBundle, so
        // getSourceTag never has to fall back in normal use.
        if (arguments?.containsKey("KEY_ENTERED_FROM") != true) {
            throw IllegalStateException("missing required entered from value")
        }
    }

    // Packs the entry point into the fragment arguments
    override fun toBundle(args: Any?): Bundle? {
        (args as? EnteredFrom)?.let {
            // Stores the enum constant's name, so getSourceTag returns that name as a string
            // rather than the enum itself.
            return Bundle().apply {
                putString("KEY_ENTERED_FROM", it.enteredFrom.name)
            }
        }
        // Any other args, including null, yield no Bundle and so no KEY_ENTERED_FROM entry, which
        // the check in onCreate rejects.
        return null
    }

    /**
     * With EnteredFrom wrapping a constant named X, toBundle stores "X" and this returns "X"; the
     * empty string appears only when the arguments or the key are missing.
     */
    override fun getSourceTag() = arguments?.getString("KEY_ENTERED_FROM") ?: ""

    /**
     * Returns Unbinder.EMPTY because only the shared views are found here by id; the real unbinder
     * is assigned later by showContentLayout once a state layout is inflated.
     */
    override fun bindViews(view: View): Unbinder {
        // Bind toolbar
        toolbar = view.findViewById(R.id.fragment_toolbar)
        toolbarTitle = view.findViewById(R.id.fragment_toolbar_title)
        viewAnimator = view.findViewById(R.id.subscription_view_animator)

        // Bind objects for initial layout

        // 1. "Loading" screen
        animatedLoadingView = view.findViewById(R.id.subscription_animated_loading)

        // 2. "Error" screen
        failHeadlineTextView = view.findViewById(R.id.fail_headline_text_view)
        failInfoTextView = view.findViewById(R.id.fail_info_text_view)
        refreshButton = view.findViewById(R.id.fail_refresh_button)
        offlineButton = view.findViewById(R.id.fail_offline_button)

        // 3. Inflated content
        bindContentContainer(view)

        return Unbinder.EMPTY
    }

    /**
     * Replaces the container's children with the given layout, attached directly because
     * attachToRoot is true. It then binds the fragment against the whole root view, so the content
     * fields refer to the new views. The bind is skipped while view is null, as before
     * onCreateView returns or after the view is destroyed.
     */
    private fun showContentLayout(@LayoutRes layoutId: Int) {
        contentContainer.removeAllViews()
        LayoutInflater.from(requireContext())
                .inflate(layoutId, contentContainer, true)

        view?.run {
            unbinder = ButterKnife.bind(this@SubscriptionFragment, this)
        }
    }

    /**
     * Calls the LoadingStateFragment version, then disables the three rows of the current layout;
     * any row that is null is skipped.
     */
    override fun disableUi() {
        super<LoadingStateFragment>.disableUi()
        paymentHistoryRow?.isEnabled = false
        transferStatisticsRow?.isEnabled = false
        cancelSubscriptionButton?.isEnabled = false
    }

    override fun enableUi() {
        super<LoadingStateFragment>.enableUi()
        paymentHistoryRow?.isEnabled = true
        transferStatisticsRow?.isEnabled = true
        cancelSubscriptionButton?.isEnabled = true
    }

    /**
     * Fades the container to alpha 0 over the animation_duration resource, then runs a
     * FadeInAnimationRunnable built with afterFadeOut as the end action. The animator is also
     * added to pendingAnimators before it starts.
     */
    private fun animateContentOut(afterFadeOut: () -> Unit) {
        contentContainer.animate()
                .alpha(0f)
                .setDuration(resources.getInteger(R.integer.animation_duration).toLong())
                .withEndAction(FadeInAnimationRunnable(this, afterFadeOut))
                .also { pendingAnimators.add(it) }
                .start()
    }

    override fun setTitleText(text: String) {
        toolbarTitle.text = text
    }

    /**
     * As in every animateTo* method, the callback is not invoked here; it is wrapped in a
     * state-specific step object and reaches the fade's end action.
     */
    override fun animateToFreeMonthContent(callback: () -> Unit) {
        animateContentOut(SubscriptionStepAThenCallback(this, callback))
    }

    override fun showNoMsisdnContent() {
        showContentLayout(R.layout.include_subscription_no_msisdn_content)
    }

    override fun animateToWaitingForActivation(callback: () -> Unit) {
        animateContentOut(SubscriptionStepBThenCallback(this, callback))
    }

    override fun showContent() {
        showContentLayout(R.layout.include_subscription_content)
    }

    override fun animateToUnpaidContent(callback: () -> Unit) {
        animateContentOut(SubscriptionStepCThenCallback(this, callback))
    }

    override fun setNextPaymentTitle(text: String) {
        nextPaymentRow?.run { setTitle(text) }
    }

    override fun setNextPaymentSubtitle(text: String) {
        nextPaymentRow?.run { setSubtitle(text) }
    }

    override fun setCancelSubscription(text: String) {
        cancelSubscriptionButton?.run {
            setMarkdownText(text)
        }
        // Here this is the fragment again, because the run block closed on the line above.
        cancelSubscriptionButton?.setOnClickListener(CancelSubscriptionClickListener(this))
    }

    override fun animateToCancellingContent(callback: () -> Unit) {
        animateContentOut(SubscriptionStepDThenCallback(this, callback))
    }

    /**
     * Disables the whole UI before showing the row's progress; hideTransferStatisticsProgress
     * reverses both steps, so the two are meant to be called in pairs.
     */
    override fun showTransferStatisticsProgress() {
        disableUi()
        transferStatisticsRow?.showProgress()
    }

    override fun animateToNoMsisdnContent(callback: () -> Unit) {
        animateContentOut(SubscriptionStepEThenCallback(this, callback))
    }

    override fun hideTransferStatisticsProgress() {
        enableUi()
        transferStatisticsRow?.hideProgress()
    }

    override fun setTransferStatistics(text: String) {
        transferStatisticsRow?.setIconResId(R.drawable.v_ic_data_transfer)
        transferStatisticsRow?.setTitle(text)
        transferStatisticsRow?.setOnClickListener(RefreshTransferStatisticsClickListener(this))
    }

    override fun animateToWaitingForMsisdnTransfer(callback: () -> Unit) {
        animateContentOut(SubscriptionStepFThenCallback(this, callback))
    }

    /**
     * Same pairing as the transfer statistics row: hidePaymentHistoryProgress re-enables the UI
     * and hides this progress.
     */
    override fun showPaymentHistoryProgress() {
        disableUi()
        paymentHistoryRow?.showProgress()
    }

    override fun animateToMsisdnSuspendedContent(callback: () -> Unit) {
        animateContentOut(SubscriptionStepGThenCallback(this, callback))
    }

    override fun hidePaymentHistoryProgress() {
        enableUi()
        paymentHistoryRow?.hideProgress()
    }

    override fun setPaymentHistory(text: String) {
        paymentHistoryRow?.setIconResId(R.drawable.v_ic_payment_history)
        paymentHistoryRow?.setTitle(text)
        paymentHistoryRow?.setOnClickListener(PaymentHistoryClickListener(this))
    }

    override fun animateToFreeMonthQueueContent(callback: () -> Unit) {
        animateContentOut(SubscriptionStepHThenCallback(this, callback))
    }

    override fun animateToContent(callback: () -> Unit) {
        animateContentOut(SubscriptionStepJThenCallback(this, callback))
    }

    override fun animateToQueueContent(callback: () -> Unit) {
        animateContentOut(SubscriptionStepKThenCallback(this, callback))
    }

    /**
     * Swaps the layout without any animation and calls the callback synchronously, unlike the
     * animateTo* methods.
     */
    override fun showNotActivatedThen(callback: () -> Unit) {
        showNotActivated()
        callback()
    }

    override fun showUnpaidContent() {
        showContentLayout(R.layout.include_subscription_unpaid_content)
    }

    override fun showFreeMonthContent() {
        showContentLayout(R.layout.include_subscription_free_month_content)
    }

    override fun showQueueContent() {
        showContentLayout(R.layout.include_subscription_queue_content)
    }

    override fun showFreeMonthQueueContent() {
        showContentLayout(R.layout.include_subscription_free_month_queue_content)
    }

    override fun showNotActivated() {
        showContentLayout(R.layout.include_subscription_not_activated)
    }

    override fun showWaitingForActivation() {
        showContentLayout(R.layout.include_subscription_waiting_for_activation_content)
    }

    override fun showWaitingForMsisdnTransfer() {
        showContentLayout(R.layout.include_subscription_waiting_for_msisdn_transfer_content)
    }

    override fun showCancellingContent() {
        showContentLayout(R.layout.include_subscription_cancelling_content)
    }

    override fun showMsisdnSuspendedContent() {
        showContentLayout(R.layout.include_subscription_msisdn_suspended_content)
    }

    /**
     * Only ever hides the headline; passing isVisible true leaves the current visibility as it
     * was.
     */
    override fun setHeaderHeadline(text: String, isVisible: Boolean) {
        headerHeadlineTextView.run {
            setMarkdownText(text)
            if (!isVisible) {
                setVisibility(View.GONE)
            }
        }
    }

    /**
     * Visible only when the text is non-empty and isVisible is true: ("", true) gives GONE, ("x",
     * false) gives GONE, and ("x", true) gives VISIBLE.
     */
    override fun setHeaderInfo(text: String, isVisible: Boolean) {
        headerInfoTextView.run {
            setMarkdownText(text)
            setVisibility(
                    if (text.isEmpty() || !isVisible) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            )
        }
    }

    /**
     * The two hide variants differ only in which presenter callback the hidden button is wired
     * to.
     */
    override fun hideHeaderButton() {
        headerButton?.setVisibility(View.GONE)
        headerButton?.setOnClickListener(EmptyStateInviteClickListener(this))
    }

    /**
     * The set* variants change the text and listener but never visibility, so a button hidden
     * earlier in the same layout stays hidden.
     */
    override fun setHeaderButtonPrimary(text: String) {
        headerButton?.setText(text)
        headerButton?.setOnClickListener(ResubscribeClickListener(this))
    }

    override fun hideHeaderButtonSecondary() {
        headerButton?.setVisibility(View.GONE)
        headerButton?.setOnClickListener(MsisdnSuspendedInviteClickListener(this))
    }

    /**
     * Text and listener are set before setVisible(false), so both are in place even though the
     * button ends hidden.
     */
    override fun setHeaderButtonHidden(text: String) {
        headerButton?.setText(text)
        headerButton?.setOnClickListener(UnpaidInviteClickListener(this))
        headerButton?.let { it.setVisible(false) }
    }

    override fun setHeaderButtonAction(text: String) {
        headerButton?.setText(text)
        headerButton?.setOnClickListener(PrepaidInviteClickListener(this))
    }

    override fun setHeaderButtonLabel(text: String) {
        headerButton?.setText(text)
        headerButton?.setOnClickListener(ActiveInviteClickListener(this))
    }

    override fun setHeaderButtonSecondary(text: String) {
        headerButton?.setText(text)
        headerButton?.setOnClickListener(FreeMonthInviteClickListener(this))
    }

    /**
     * Disables the UI before starting the button's progress; setHeaderButtonIdle reverses the two
     * steps in the opposite order.
     */
    override fun setHeaderButtonInProgress() {
        disableUi()
        headerButton?.setInProgress()
    }

    override fun setHeaderButtonIdle() {
        enableUi()
        headerButton?.setIdle()
    }

    override fun setRenewalTitle(text: String) {
        subscriptionRenewalRow?.run { setTitle(text) }
    }

    override fun setRenewalSubtitle(text: String) {
        subscriptionRenewalRow?.run { setSubtitle(text) }
    }

    /**
     * setMarkdownText is applied to the button's own text, and the listener is attached whatever
     * the text is; a null button skips both.
     */
    override fun setOfferDetails(text: String) {
        offerDetailsButton?.setMarkdownText(text)
        offerDetailsButton?.setOnClickListener(OfferDetailsClickListener(this))
    }

    /**
     * Re-enables the UI after the base class shows the message, so a disableUi left by any
     * progress method is lifted even if the matching hide call never comes.
     */
    override fun showMessage(message: String) {
        super.showMessage(message)
        enableUi()
    }
}
