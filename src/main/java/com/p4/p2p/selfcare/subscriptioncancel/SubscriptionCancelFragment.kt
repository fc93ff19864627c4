/*
 * Shows the first subscription-cancel screen: a toolbar title, a headline, markdown info text and
 * a main button, each filled by the presenter through the SubscriptionCancelView calls. Navigation
 * arguments arrive through toBundle and are kept in args. They go back to the presenter through
 * getExtras when the button is tapped. The flow type survives recreation: it is written to saved
 * state as its enum name and parsed back in onViewStateRestored. The presenter is injected in
 * initPresenter from the activity's fragment component.
 */
package com.p4.p2p.selfcare.subscriptioncancel

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.subscriptioncancel.contract.SubscriptionCancelPresenter
import com.p4.p2p.selfcare.subscriptioncancel.contract.SubscriptionCancelView
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.SubscriptionCancelConfirmationDialogFragment
import com.p4.p2p.selfcare.subscriptioncancelconfirmation.SubscriptionCancelConfirmationDialogFragment.SubscriptionCancelArgs
import com.p4.p2p.utils.setMarkdownText

class SubscriptionCancelFragment : ChatMenuFragment<SubscriptionCancelView, SubscriptionCancelPresenter>(),
    SubscriptionCancelView {

    /**
     * Holds the triggering flow. It is null when no SubscriptionCancelArgs were passed or
     * restored, and then getExtras hands null to the presenter.
     */
    private var args: SubscriptionCancelArgs? = null

    private val snowToolbarStyle: SnowToolbarStyle = SnowToolbarStyle

    private val toolbarColor: BackgroundColor = BackgroundColor.WHITE

    @BindView(R.id.fragment_cancel_subscription_headline)
    lateinit var headlineTextView: TextView

    @BindView(R.id.fragment_cancel_subscription_info)
    lateinit var infoTextView: TextView

    @BindView(R.id.fragment_cancel_subscription_main_button)
    lateinit var cancelSubscriptionButton: Button

    override fun getLayoutId(): Int = R.layout.fragment_subscription_cancel

    override fun getViewInstance(): SubscriptionCancelView = this

    override fun initPresenter() {
        FragmentComponent.get(getActivity()).inject(this)
    }

    public override fun toBundle(args: Any?): Bundle? {
        // The safe cast yields null for any other argument type. This screen keeps its args in
        // this field rather than in a returned bundle.
        this.args = args as? SubscriptionCancelArgs
        return null
    }

    override val toolbarStyle: SnowToolbarStyle
        get() = snowToolbarStyle

    override val colorMode: BackgroundColor
        get() = toolbarColor

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    override fun bindViews(rootView: View): Unbinder {
        return ButterKnife.bind(this, rootView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun showInfo(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun getExtras(): Any? {
        return args
    }

    override fun showHeadline(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun showButtonText(text: String) {
        cancelSubscriptionButton.text = text
        // The listener is attached together with the label, so the button only acts once the
        // presenter has supplied its text.
        cancelSubscriptionButton.setOnClickListener(CancelClickListener(this))
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        args?.let {
            // Only the enum name is stored; for example, FlowType.ACCOUNT is saved as "ACCOUNT".
            // The key matches the one the confirmation fragment reads from its arguments.
            outState.putString("KEY_SUBSCRIPTION_TRIGGERING_FLOW", it.flow.name)
        }
    }

    public override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            val flowName: String? = savedInstanceState.getString("KEY_SUBSCRIPTION_TRIGGERING_FLOW")
            if (flowName != null) {
                val flow: SubscriptionCancelConfirmationDialogFragment.FlowType =
                    SubscriptionCancelConfirmationDialogFragment.FlowType.valueOf(flowName)
                args = SubscriptionCancelArgs(flow)
            }
        }
    }
}
