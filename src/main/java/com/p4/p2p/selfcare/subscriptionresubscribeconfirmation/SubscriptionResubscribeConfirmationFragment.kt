/*
 * Shows a dialog that confirms resubscribing, with a button whose click starts the activation
 * through the presenter. The screen's inputs travel as a Bundle: toBundle writes an Arguments
 * instance under five keys, onCreate requires three of them, and the presenter reads them back
 * through the view properties. The presenter fills the texts through the setters and reports
 * errors through showMessage. The snackbar shown there is dismissed on the next button click.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.MorphingDialogFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection.ConfirmationPresenter
import com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection.ConfirmationView
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class SubscriptionResubscribeConfirmationFragment :
        MorphingDialogFragment<ConfirmationView, ConfirmationPresenter>(), ConfirmationView {

    /**
     * Inputs for this screen, which toBundle turns into the fragment arguments. toBundle writes
     * every field, so a default empty card number or provider name still counts as a present key
     * for onCreate's check.
     */
    class Arguments(
            val isCardComplete: Boolean,
            val cardNumber: String = "",
            val cardProviderName: String = "",
            val shouldRefreshAccount: Boolean = false,
            val shouldPopBackstack: Boolean = false
    )

    @BindView(R.id.infoTextView)
    lateinit var infoTextView: TextView
    @BindView(R.id.headlineTextView)
    lateinit var headlineTextView: TextView
    @BindView(R.id.successTextView)
    lateinit var successTextView: TextView
    @BindView(R.id.close)
    lateinit var closeButton: ImageView
    /**
     * Exposes the close icon as the base class's submit view.
     */
    override val submitView
        get() = closeButton

    @BindView(R.id.morphing_view_animator)
    lateinit var viewAnimator: MorphingViewAnimator
    override val morphingAnimator
        get() = viewAnimator

    @BindView(R.id.progress_button)
    override lateinit var progressButton: ProgressButton

    private var snackbar: Snackbar? = null

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast when any of the three card keys is missing. The ?. comparisons against true
        // also count a null arguments Bundle as missing.
        if (arguments?.containsKey(KEY_CARD_COMPLETE) != true
                || arguments?.containsKey(KEY_CARD_NUMBER) != true
                || arguments?.containsKey(KEY_CARD_PROVIDER_NAME) != true) {
            throw IllegalStateException(
                    "Card complete status, number and provider name are required in arguments"
            )
        }
    }

    /**
     * Besides the label, this wires the click. Any snackbar from showMessage is dismissed first,
     * so an old error is not left over a new attempt, and then the presenter starts activation.
     */
    override fun setButtonText(text: String) {
        progressButton.apply {
            setText(text)
            setOnClickListener {
                snackbar?.dismiss()
                presenter.onReady()
            }
        }
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadlineText(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setSuccessText(text: String) {
        successTextView.setMarkdownText(text)
    }

    /**
     * Returns null for anything that is not Arguments. Otherwise all five keys are written, which
     * includes the three that onCreate checks.
     */
    override fun toBundle(arguments: Any?): Bundle? {
        return if (arguments is Arguments) {
            Bundle().apply {
                putString(KEY_CARD_NUMBER, arguments.cardNumber)
                putString(KEY_CARD_PROVIDER_NAME, arguments.cardProviderName)
                putBoolean(KEY_CARD_COMPLETE, arguments.isCardComplete)
                putBoolean(KEY_SHOULD_REFRESH_ACCOUNT, arguments.shouldRefreshAccount)
                putBoolean(KEY_SHOULD_POP_BACKSTACK, arguments.shouldPopBackstack)
            }
        } else {
            null
        }
    }

    override fun initPresenter() {
        FragmentComponent.get(requireContext()).inject(this)
    }

    /**
     * Does nothing once the fragment has no view. The snackbar is kept so the next button click
     * can dismiss it.
     */
    override fun showMessage(message: String) {
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_subscription_resubscribe_confirmation

    override fun getViewInstance(): SubscriptionResubscribeConfirmationFragment = this

    /**
     * A missing key gives an empty string.
     */
    override val cardNumber: String
        get() = arguments?.getString(KEY_CARD_NUMBER).orEmpty()

    override val cardProviderName: String
        get() = arguments?.getString(KEY_CARD_PROVIDER_NAME).orEmpty()

    /**
     * The !! relies on onCreate having already thrown when the arguments or this key are missing.
     */
    override val isCardComplete: Boolean
        get() = arguments!!.getBoolean(KEY_CARD_COMPLETE)

    /**
     * Missing arguments or a missing key both give false.
     */
    override val shouldRefreshAccount: Boolean
        get() = arguments?.getBoolean(KEY_SHOULD_REFRESH_ACCOUNT) ?: false

    override val shouldPopBackstack: Boolean
        get() = arguments?.getBoolean(KEY_SHOULD_POP_BACKSTACK) ?: false

    companion object {
        private const val KEY_CARD_NUMBER = "KEY_CARD_NUMBER"
        private const val KEY_CARD_PROVIDER_NAME = "KEY_CARD_PROVIDER_NAME"
        private const val KEY_CARD_COMPLETE = "KEY_CARD_COMPLETE"
        private const val KEY_SHOULD_REFRESH_ACCOUNT = "KEY_SHOULD_REFRESH_ACCOUNT"
        private const val KEY_SHOULD_POP_BACKSTACK = "KEY_SHOULD_POP_BACKSTACK"
    }

}
