/*
 * Shows the activation fee screen: a headline, a markdown body, a main button and a close icon,
 * all filled by the injected presenter. The fragment keeps the PaymentArgs it receives through
 * toBundle and hands them back through getExtras, so the presenter can pass them on when
 * proceeding. Those args survive recreation: they are written field by field into the saved state
 * and rebuilt in onViewStateRestored. Back and close both lead to the presenter's dismiss, and the
 * main button leads to proceed.
 */
package com.p4.p2p.onboarding.activationfee

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.p4.resources.R
import com.p4.p2p.common.ClickableFragment
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.navigation2.Destinations.Destination
import com.p4.p2p.onboarding.activationfee.factory.ActivationFeePresenter
import com.p4.p2p.onboarding.activationfee.factory.ActivationFeeView
import com.p4.p2p.onboarding.payment.PaymentFragment.PaymentArgs
import com.p4.p2p.onboarding.payment.PaymentFragment.PaymentMode
import com.p4.p2p.utils.setMarkdownText

class ActivationFeeFragment : ClickableFragment<ActivationFeeView, ActivationFeePresenter>(), ActivationFeeView {

    @BindView(R.id.headlineTV)
    lateinit var headlineTextView: TextView
    @BindView(R.id.infoTV)
    lateinit var infoTextView: TextView
    @BindView(R.id.mainButton)
    lateinit var mainButton: Button
    @BindView(R.id.closeButton)
    lateinit var closeButton: ImageView

    /**
     * Set by toBundle or rebuilt in onViewStateRestored; stays null when neither supplied a
     * PaymentArgs.
     */
    private var extras: PaymentArgs? = null

    override fun onBackAction() {
        presenter.dismiss()
    }

    override fun getLayoutId(): Int = R.layout.fragment_activation_fee

    override fun initPresenter() {
        // Injects this fragment's dependencies through the injector found for its context.
        InjectorViewModel[context].injectActivationFeeFragment(this)
    }

    override fun toBundle(arguments: Any?): Bundle? {
        // Only PaymentArgs are kept; any other type or null leaves extras null. No Bundle is
        // returned, so the args live only in this field and the saved state.
        extras = arguments as? PaymentArgs
        return null
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setButtonText(text: String) {
        mainButton.text = text
        // The click listener is attached only here, so the main button does nothing until the
        // presenter has set its text.
        mainButton.setOnClickListener(NextClickListener(this))
    }

    /**
     * Writes each PaymentArgs field under its own key so onViewStateRestored can rebuild it. Nothing is
     * written while extras is null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        extras?.let { args ->
            outState.putLong("PaymentFragment&KEY_FIRST_PAYMENT_PLANNED_AT", args.firstPaymentPlannedAt)
            outState.putString("PaymentFragment&KEY_PAYMENT_PROVIDER_PUBLIC_KEY", args.paymentProviderPublicKey)
            outState.putString("PaymentFragment&KEY_BACK_OPTIONS", args.backOptions.title)
            // nextOptions is nullable, so a null title can be stored here and is read back through
            // Destination.fromTitle.
            outState.putString("PaymentFragment&KEY_NEXT_OPTIONS", args.nextOptions?.title)
            outState.putString("PaymentFragment&KEY_MODE", args.mode.value)
        }
    }

    override fun onViewStateRestored(state: Bundle?) {
        super.onViewStateRestored(state)
        state?.let { bundle ->
            val backOptions = Destination.fromTitle(bundle.getString("PaymentFragment&KEY_BACK_OPTIONS"))
            // Restoring needs a back destination. If the back title is missing or fromTitle finds
            // none, extras keep whatever value they already had.
            backOptions?.let {
                val nextOptions = Destination.fromTitle(bundle.getString("PaymentFragment&KEY_NEXT_OPTIONS"))
                val mode = PaymentMode.fromValue(bundle.getString("PaymentFragment&KEY_MODE"))
                // A missing provider key falls back to an empty string, and a missing timestamp
                // reads as 0 through getLong's default.
                val providerPublicKey = bundle.getString("PaymentFragment&KEY_PAYMENT_PROVIDER_PUBLIC_KEY") ?: ""

                extras = PaymentArgs(bundle.getLong("PaymentFragment&KEY_FIRST_PAYMENT_PLANNED_AT"), providerPublicKey, backOptions, nextOptions, mode)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon goes through the presenter's dismiss, the same call onBackAction
        // makes.
        closeButton.setOnClickListener(CloseClickListener(this))
    }

    override fun setInfoText(text: String) {
        // The text is rendered as markdown rather than set as plain text.
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun getViewInstance(): ActivationFeeFragment = this

    override fun getExtras(): PaymentArgs? = extras
}
