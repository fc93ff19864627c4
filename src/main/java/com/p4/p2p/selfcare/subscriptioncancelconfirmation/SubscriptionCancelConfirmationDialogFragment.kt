/*
 * Shows the confirmation step of cancelling a subscription, supplying the views its
 * ButtonToggleFragment base asks for: the dismiss button, close icon, progress button and morphing
 * animator. The flow type travels in this way: toBundle turns SubscriptionCancelArgs into a bundle
 * holding the flow's enum name, onCreate reads that name back from the fragment arguments, and
 * cancelReason exposes it to the presenter. The presenter sets texts through the setters, which
 * also attach the click listeners. Messages appear as long snackbars that either listener
 * dismisses on the next tap.
 */
package com.p4.p2p.selfcare.subscriptioncancelconfirmation

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ButtonToggleFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection.CancelConfirmationContract
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.injection.CancelConfirmationView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class SubscriptionCancelConfirmationDialogFragment : ButtonToggleFragment<CancelConfirmationView, CancelConfirmationContract>(),
        CancelConfirmationView {

    /**
     * Null when no arguments or no flow name were supplied; cancelReason then returns null.
     */
    private var flow: FlowType? = null

    @BindView(R.id.fragment_subscription_cancel_confirmation_headline)
    lateinit var headlineTextView: TextView

    @BindView(R.id.fragment_subscription_cancel_confirmation_info)
    lateinit var infoTextView: TextView

    @BindView(R.id.fragment_subscription_cancel_confirmation_success_headline)
    lateinit var successTextView: TextView

    @BindView(R.id.fragment_subscription_cancel_confirmation_main_button)
    lateinit var dismissButton: Button

    @BindView(R.id.fragment_subscription_cancel_confirmation_secondary_button)
    override lateinit var progressButton: ProgressButton

    @BindView(R.id.fragment_subscription_cancel_confirmation_view_animator)
    lateinit var viewAnimator: MorphingViewAnimator

    @BindView(R.id.fragment_subscription_cancel_confirmation_close_button)
    lateinit var closeButton: ImageView

    override fun getLayoutId(): Int = R.layout.fragment_subscription_cancel_confirmation

    override fun getViewInstance(): CancelConfirmationView = this

    override fun initPresenter() {
        FragmentComponent.get(getActivity()).inject(this)
    }

    /**
     * The toggle button is the main dismiss button, the one setMainButtonText labels and wires.
     */
    override val toggleButton: Button
        get() {
            return dismissButton
        }

    override val submitView: ImageView
        get() {
            return closeButton
        }

    /**
     * Alias of progressButton, used by the setter that labels and wires the confirm action.
     */
    val actionButton: ProgressButton
        get() {
            return progressButton
        }

    override val morphingAnimator: MorphingViewAnimator
        get() {
            return viewAnimator
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the same key toBundle writes, so a flow passed as
        // SubscriptionCancelArgs(FlowType.SUBSCRIPTION) comes back here as SUBSCRIPTION.
        val extras: Bundle? = arguments
        if (extras != null) {
            val flowName: String? = extras.getString("KEY_SUBSCRIPTION_TRIGGERING_FLOW")
            if (flowName != null) {
                // valueOf throws IllegalArgumentException for a name that is no FlowType constant.
                flow = FlowType.valueOf(flowName)
            }
        }
    }

    override val cancelReason: FlowType?
        get() {
            return flow
        }

    /**
     * Returns null for any argument that is not SubscriptionCancelArgs, including null, so no flow
     * reaches onCreate.
     */
    public override fun toBundle(args: Any?): Bundle? {
        val cancelArgs: SubscriptionCancelArgs? = args as? SubscriptionCancelArgs

        if (cancelArgs != null) {
            val bundle: Bundle = Bundle()
            bundle.putString("KEY_SUBSCRIPTION_TRIGGERING_FLOW", cancelArgs.flow.name)
            return bundle
        } else {
            return null
        }
    }

    override fun bindViews(rootView: View): Unbinder {
        return ButterKnife.bind(this, rootView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setMainButtonText(text: String) {
        toggleButton.setMarkdownText(text)
        // The listener is attached together with the label, so the dismiss action exists only
        // after the presenter has set the text.
        toggleButton.setOnClickListener(DismissClickListener(this))
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setSecondaryButtonText(text: String) {
        actionButton.setText(text)
        // The confirm listener dismisses the current snackbar before calling the presenter's
        // onReady.
        actionButton.setOnClickListener(ConfirmClickListener(this))
    }

    override fun setHeadline(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setSuccessHeadline(text: String) {
        successTextView.setMarkdownText(text)
    }

    /**
     * The last snackbar shown, kept internal so the click listeners can dismiss it. Each new
     * message replaces it; nothing sets it back to null.
     */
    internal var snackbar: Snackbar? = null

    override fun showMessage(message: String) {
        val rootView: View? = view
        // Without a root view the message is dropped, and the previous snackbar reference is kept.
        if (rootView != null) {
            snackbar = makeSnackbar(rootView, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    companion object {}

    enum class FlowType {
        SUBSCRIPTION,

        ACCOUNT
    }

    /**
     * Carries the flow type between the two cancel screens. The internal constructor limits
     * creation to this module.
     */
    class SubscriptionCancelArgs internal constructor(val flow: FlowType)
}
