/*
 * Shows the additional data transfer top-up dialog and acts as the view for its presenter. It
 * requires a boolean "top-up possible" argument, which is checked when the fragment is created and
 * read back by the presenter. ButterKnife binds the widgets, and the presenter then fills the
 * headline, info, button and success texts. A click on the main button dismisses any open snackbar
 * and hands control to presenter.onReady. Messages appear as long snackbars, and the last one is
 * kept so the next click can close it.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup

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
import com.p4.p2p.selfcare.additionaldatatransfertopup.di.AdditionalDataTransferTopUpView
import com.p4.p2p.selfcare.additionaldatatransfertopup.di.AdditionalDataTransferTopupPresenter
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText

class SubscriptionAdditionalDataTransferTopUpFragment :
    MorphingDialogFragment<AdditionalDataTransferTopUpView, AdditionalDataTransferTopupPresenter>(),
    AdditionalDataTransferTopUpView {

    companion object {
        private const val KEY_TOP_UP_POSSIBLE = "KEY_TOP_UP_POSSIBLE"
    }

    /**
     * Argument holder accepted by toBundle; its flag becomes the KEY_TOP_UP_POSSIBLE entry of the
     * fragment arguments.
     */
    class TopUpArgs(val topUpPossible: Boolean)

    @BindView(R.id.progress)
    lateinit var viewAnimator: MorphingViewAnimator

    @BindView(R.id.progressButton_main)
    override lateinit var progressButton: ProgressButton

    @BindView(R.id.textView_subscription_top_up_info)
    lateinit var infoTextView: TextView

    @BindView(R.id.textView_subscription_top_up_headline)
    lateinit var headlineTextView: TextView

    @BindView(R.id.imageButton_close)
    lateinit var closeButton: ImageView

    @BindView(R.id.textView_success)
    lateinit var successTextView: TextView

    /**
     * The close button is handed to the base class as the submit view.
     */
    override val submitView: ImageView get() {
        return closeButton
    }


    override val morphingAnimator: MorphingViewAnimator get() {
        return viewAnimator
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscription_additional_data_transfer_top_up
    }

    override fun getViewInstance(): AdditionalDataTransferTopUpView {
        return this
    }

    override fun initPresenter() {
        // Injection goes through the component obtained from the fragment's context.
        FragmentComponent.getInjector(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails at creation rather than later, because Bundle.getBoolean on a missing key would
        // silently return false and show the "impossible" screen.
        if (arguments == null || !arguments!!.containsKey(KEY_TOP_UP_POSSIBLE)) {
            throw IllegalStateException("missing required top up value")
        }
    }

    override fun topUpPossible(): Boolean {
        // The onCreate check guarantees the key exists, so the elvis branch only fires if the
        // arguments bundle is later gone.
        return arguments?.getBoolean(KEY_TOP_UP_POSSIBLE) ?: throw NullPointerException()
    }

    override fun showMainButton(text: String) {
        progressButton.setText(text)
        // The listener is replaced on each call, so only the latest text's click behaviour
        // applies; an error snackbar from a previous attempt is closed before retrying.
        progressButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.onReady()
        }
    }

    override fun showInfo(info: String) {
        infoTextView.setMarkdownText(info)
    }

    override fun showHeadline(headline: String) {
        headlineTextView.setMarkdownText(headline)
    }

    /**
     * Builds the arguments bundle from a [TopUpArgs] instance; any other object yields null.
     */
    override fun toBundle(o: Any?): Bundle? {
        // Example: TopUpArgs(true) gives a bundle with KEY_TOP_UP_POSSIBLE = true, while a String
        // or null gives null.
        return (o as? TopUpArgs)?.run {
            val bundle = Bundle()
            bundle.putBoolean(KEY_TOP_UP_POSSIBLE, topUpPossible)
            bundle
        }
    }

    /**
     * The most recent snackbar from showMessage; each new message overwrites it, so only that one
     * is dismissed on click.
     */
    private var snackbar: Snackbar? = null

    override fun showMessage(message: String) {
        // When the fragment has no view yet or any more, the message is dropped.
        view?.run {
            snackbar = makeSnackbar(this, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun showSuccessText(successText: String) {
        successTextView.setMarkdownText(successText)
    }
}
