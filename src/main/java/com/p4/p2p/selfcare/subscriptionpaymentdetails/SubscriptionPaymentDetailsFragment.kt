/*
 * Shows the details of one payment, whose id arrives as a Long in the fragment arguments, as a
 * screen of titled rows that the presenter fills. The presenter first picks a state, and that
 * swaps the matching layout into the content container and rebinds the rows with ButterKnife. Only
 * after that do the show calls write into the rows. Rows marked nullable are skipped when the
 * current layout lacks them, while the lateinit rows are bound as required. bindViews binds only
 * the toolbar and the container, so rows are bound solely when a state is shown.
 */
package com.p4.p2p.selfcare.subscriptionpaymentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Nullable
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.subscription.widget.SubscriptionRow
import com.p4.p2p.selfcare.subscriptionpaymentdetails.contract.PaymentDetailsView
import com.p4.p2p.selfcare.subscriptionpaymentdetails.contract.Presenter
import com.p4.p2p.utils.setMarkdownText

class SubscriptionPaymentDetailsFragment : 
        ChatMenuFragment<PaymentDetailsView, Presenter>(), 
        PaymentDetailsView {
    companion object {
        /**
         * Shared by toBundle, which writes the id, and by onCreate and paymentId, which read it.
         */
        private const val KEY_PAYMENT_ID = "KEY_PAYMENT_ID"
    }

    /**
     * The !! holds once onCreate has passed its check that the key is present.
     */
    override val paymentId: Long
        get() = arguments!!.getLong(KEY_PAYMENT_ID)

    override val toolbarStyle: ToolbarStyle get() = SnowToolbarStyle
    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back
    override fun getLayoutId(): Int = R.layout.fragment_subscription_payment_details
    override val colorMode: BackgroundColor get() = BackgroundColor.WHITE
    override fun getViewInstance(): PaymentDetailsView = this

    /**
     * Set in bindViews and null before that; while it is null, inflateLayout skips the
     * removeAllViews call.
     */
    private var contentContainer: FrameLayout? = null
    @BindView(R.id.subscription_payment_details_row_status)
    lateinit var statusRow: SubscriptionRow
    @BindView(R.id.subscription_payment_details_row_service)
    lateinit var serviceNameRow: SubscriptionRow
    @BindView(R.id.subscription_payment_details_row_next_charge)
    lateinit var nextChargeDateRow: SubscriptionRow
    @BindView(R.id.subscription_payment_details_row_price)
    lateinit var priceRow: SubscriptionRow
    @BindView(R.id.subscription_payment_details_row_card)
    @Nullable
    @JvmField
    var paymentCardRow: SubscriptionRow? = null
    @BindView(R.id.subscription_payment_details_row_next_charge_trial)
    @Nullable
    @JvmField
    var nextChargeDateTrialRow: SubscriptionRow? = null
    @BindView(R.id.subscription_payment_details_row_service_lock)
    @Nullable
    @JvmField
    var serviceLockDateRow: SubscriptionRow? = null
    @BindView(R.id.subscription_payment_details_row_period)
    lateinit var periodRow: SubscriptionRow
    @BindView(R.id.subscription_payment_details_paynow_button)
    @Nullable
    @JvmField
    var payNowButton: ProgressButton? = null
    @BindView(R.id.subscription_payment_details_service_lock_info)
    @Nullable
    @JvmField
    var serviceLockInfoText: TextView? = null

    /**
     * requireContext throws if the fragment is not attached, so this must run after attachment.
     */
    override fun initPresenter() {
        FragmentComponent[requireContext()].inject(this)
    }

    /**
     * Yields a bundle only for a Long, for example 42L gives KEY_PAYMENT_ID = 42; any other type
     * or null yields null.
     */
    override fun toBundle(parameters: Any?): Bundle? = 
            (parameters as? Long?)?.let {
                Bundle().apply { putLong(KEY_PAYMENT_ID, it) }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This check runs before super.onCreate, so a fragment created without a payment id fails
        // at once instead of later in paymentId.
        arguments.let { args ->
            if (args == null || !args.containsKey(KEY_PAYMENT_ID)) {
                throw IllegalStateException("paymentId value required in arguments")
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns an empty unbinder because the rows are not in the base layout yet; the real unbinder
     * is assigned in inflateLayout.
     */
    override fun bindViews(view: View): Unbinder {
        toolbar = view.findViewById(R.id.fragment_toolbar)
        toolbarTitle = view.findViewById(R.id.fragment_toolbar_title)
        bindContentContainer(view)

        return Unbinder.EMPTY
    }

    private fun bindContentContainer(view: View) {
        contentContainer = view.findViewById(R.id.subscription_payment_details_content_container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setTitle(title: String) = toolbarTitle.setText(title)

    override fun showStatus(title: String, subtitle: String) {
        statusRow.setTitle(title)
        statusRow.setSubtitle(subtitle)
    }

    override fun showServiceName(title: String, subtitle: String) {
        serviceNameRow.setTitle(title)
        serviceNameRow.setSubtitle(subtitle)
    }

    /**
     * This row and the other nullable rows below may be absent from the current state layout; the
     * safe calls then do nothing.
     */
    override fun showPaymentCard(title: String, subtitle: String) {
        paymentCardRow?.setTitle(title)
        paymentCardRow?.setSubtitle(subtitle)
    }

    override fun showPrice(title: String, subtitle: String) {
        priceRow.setTitle(title)
        priceRow.setSubtitle(subtitle)
    }

    override fun showNextChargeDate(title: String, subtitle: String) {
        nextChargeDateRow.setTitle(title)
        nextChargeDateRow.setSubtitle(subtitle)
    }

    override fun showNextChargeDateTrial(title: String, subtitle: String) {
        nextChargeDateTrialRow?.setTitle(title)
        nextChargeDateTrialRow?.setSubtitle(subtitle)
    }

    override fun showServiceLockDate(title: String, subtitle: String) {
        serviceLockDateRow?.setTitle(title)
        serviceLockDateRow?.setSubtitle(subtitle)
    }

    override fun showPeriod(title: String, subtitle: String) {
        periodRow.setTitle(title)
        periodRow.setSubtitle(subtitle)
    }

    /**
     * A new listener replaces any earlier one on each call, so repeated calls do not stack click
     * handlers.
     */
    override fun showPayNowButton(text: String) {
        payNowButton?.setText(text)
        payNowButton?.setOnClickListener(PayNowClickListener(this))
    }

    override fun showServiceLockInfo(text: String) {
        serviceLockInfoText?.setMarkdownText(text)
    }

    /**
     * Each state method replaces whatever state layout is currently shown.
     */
    override fun showPaidState() {
        inflateLayout(R.layout.include_subscription_payment_details_paid)
    }

    override fun showFreeMonthState() {
        inflateLayout(R.layout.include_subscription_payment_details_free_month)
    }

    override fun showUnpaidState() {
        inflateLayout(R.layout.include_subscription_payment_details_unpaid)
    }

    // Replaces the content with the given layout and rebinds the views it contains
    private fun inflateLayout(subscriptionPaymentDetailsLayout: Int) {
        // Clearing first keeps a single state layout in the container, so repeated state calls do
        // not stack layouts with duplicate view ids.
        contentContainer?.removeAllViews()
        LayoutInflater.from(requireContext())
                .inflate(subscriptionPaymentDetailsLayout, contentContainer, true)
        // Binding against the whole fragment view picks up the freshly inflated rows. If the
        // fragment has no view, nothing is bound and the lateinit rows stay unset.
        view?.let { unbinder = ButterKnife.bind(this, it) }
    }
}
