/*
 * Shows a top-up dialog in steps held by a view animator: pick an amount, confirm it, then a final
 * step reached through showLoading. The presenter supplies every text and receives each button
 * click, and amount picks flow to it as an Observable from the balance chooser. The inProgress
 * flag and the displayed step are shared by the progress methods, back handling and saved state,
 * so a recreated fragment returns to the same step and lock. Each button click first dismisses any
 * snackbar left by showMessage.
 */
package com.p4.p2p.selfcare.prepaidservicestopup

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
import com.p4.p2p.common.ClickableFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.selfcare.prepaidservicestopup.injection.TopUpPresenter
import com.p4.p2p.selfcare.prepaidservicestopup.injection.TopUpView
import com.p4.p2p.selfcare.prepaidservicestopup.widget.BalanceChooser
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import rx.Observable

class PrepaidServicesTopUpFragment :
    ClickableFragment<TopUpView, TopUpPresenter>(),
    TopUpView {

    @BindView(R.id.topUpCloseButton)
    lateinit var topUpCloseButton: ImageView

    @BindView(R.id.viewAnimator)
    lateinit var viewAnimator: MorphingViewAnimator
    @BindView(R.id.topUpHeadlineTextView)
    lateinit var topUpHeadlineTextView: TextView
    @BindView(R.id.topUpInfoATextView)
    lateinit var topUpInfoATextView: TextView
    @BindView(R.id.topUpInfoBTextView)
    lateinit var topUpInfoBTextView: TextView
    @BindView(R.id.topUpInfoCTextView)
    lateinit var topUpInfoCTextView: TextView
    @BindView(R.id.balanceChooser)
    lateinit var balanceChooser: BalanceChooser
    @BindView(R.id.topUpMainButton)
    lateinit var topUpMainButton: Button

    @BindView(R.id.topUpConfirmationCloseButton)
    lateinit var topUpConfirmationCloseButton: ImageView
    @BindView(R.id.topUpConfirmationHeadlineTextView)
    lateinit var topUpConfirmationHeadlineTextView: TextView
    @BindView(R.id.topUpConfirmationInfoTextView)
    lateinit var topUpConfirmationInfoTextView: TextView
    @BindView(R.id.topUpConfirmationMainButton)
    lateinit var topUpConfirmationMainButton: ProgressButton

    @BindView(R.id.successTopUpHeadlineTextView)
    lateinit var successTopUpHeadlineTextView: TextView
    @BindView(R.id.successTopUpInfoTextView)
    lateinit var successTopUpInfoTextView: TextView
    @BindView(R.id.successTopUpMainButton)
    lateinit var successTopUpMainButton: Button

    /**
     * True only between showProgress and either hideLoading or showLoading; onBackAction reads it
     * and it is saved across recreation.
     */
    private var inProgress: Boolean = false
    /**
     * Holds the last snackbar from showMessage so the next button click can dismiss it; it is
     * never cleared back to null.
     */
    private var snackbar: Snackbar? = null

    /**
     * Emits each amount the user picks in the balance chooser.
     */
    override fun getAmountChanges(): Observable<Int> {
        return balanceChooser.observeBalance()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_prepaid_services_top_up
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun initPresenter() {
        FragmentComponent.from(activity).inject(this)
    }

    /**
     * The arguments are reordered for configure: setAmountRange(5, 10, 100, 20, "€") becomes
     * configure(20, 10, 100, 5, "€"), so a change to either signature must keep this mapping.
     */
    override fun setAmountRange(stepSize: Int, minValue: Int, maxValue: Int, currentValue: Int, currencySymbol: String) {
        balanceChooser.configure(currentValue, minValue, maxValue, stepSize, currencySymbol)
    }

    override fun setHeadline(headline: String) {
        topUpHeadlineTextView.setMarkdownText(headline)
    }

    override fun setInfoText(info: String) {
        // Text views map as A for info text, B for top-up info and C for amount info.
        topUpInfoATextView.setMarkdownText(info)
    }

    override fun setAmountInfo(info: String) {
        topUpInfoCTextView.setMarkdownText(info)
    }

    override fun showTopUpInfo(info: String) {
        topUpInfoBTextView.setMarkdownText(info)
    }

    override fun setButtonText(text: String) {
        topUpMainButton.text = text
        // Each call replaces the click listener, so calling this twice leaves one handler.
        topUpMainButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.onConfirmationShown()
        }
    }

    override fun showConfirmation() {
        // Index 1 is the confirmation step; index 0 is the default when nothing is restored.
        viewAnimator.displayedChild = 1
    }

    override fun setConfirmationHeadline(headline: String) {
        topUpConfirmationHeadlineTextView.setMarkdownText(headline)
    }

    override fun setConfirmationInfo(info: String) {
        topUpConfirmationInfoTextView.setMarkdownText(info)
    }

    override fun setConfirmationButton(text: String) {
        topUpConfirmationMainButton.setText(text)
        topUpConfirmationMainButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.onTopUpClicked()
        }
    }

    override fun showProgress() {
        // The confirmation close button stays disabled until hideLoading, so onBackAction
        // finishes the activity instead.
        inProgress = true
        topUpConfirmationMainButton.setInProgress()
        topUpConfirmationCloseButton.isEnabled = false
    }

    override fun hideLoading() {
        // Reverses both changes made by showProgress, so back navigation again only dismisses the
        // dialog.
        inProgress = false
        topUpConfirmationMainButton.setIdle()
        topUpConfirmationCloseButton.isEnabled = true
    }

    override fun showLoading() {
        // Moves past confirmation to child 2; the flag is cleared, but the confirmation button is
        // not set back to idle here.
        inProgress = false
        viewAnimator.displayedChild = 2
    }

    override fun setSuccessHeadline(headline: String) {
        successTopUpHeadlineTextView.setMarkdownText(headline)
    }

    override fun setSuccessInfo(info: String) {
        successTopUpInfoTextView.setMarkdownText(info)
    }

    override fun setSuccessButton(text: String) {
        successTopUpMainButton.text = text
        successTopUpMainButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.onCloseClicked()
        }
    }

    // While a top-up is running the whole activity is closed, otherwise only the dialog.
    override fun onBackAction() {
        if (inProgress) {
            // The !! throws if the fragment is no longer attached to an activity.
            activity!!.finish()
        } else {
            presenter.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            // Falls back to step 0 if the key is absent.
            viewAnimator.displayedChild = savedInstanceState.getInt(KEY_DISPLAYED_CHILD, 0)
            inProgress = savedInstanceState.getBoolean(KEY_IN_PROGRESS)
            // This fragment saves no button state, so showProgress runs again to disable the close
            // button and restore the progress look after recreation.
            if (inProgress) {
                showProgress()
            }
        }

        // Both close buttons route to presenter.dismiss, the same action as back navigation when
        // no top-up is running.
        topUpCloseButton.setOnClickListener { presenter.dismiss() }
        topUpConfirmationCloseButton.setOnClickListener { presenter.dismiss() }
    }

    override fun onResume() {
        super.onResume()
        viewAnimator.resumeAnimations()
    }

    override fun onPause() {
        super.onPause()
        viewAnimator.pauseAnimations()
        // Listeners are removed on every pause, and onResume does not add them back.
        viewAnimator.clearListeners()
    }

    override fun showMessage(message: String) {
        // Skipped when the fragment has no view; otherwise it replaces the stored snackbar without
        // dismissing the earlier one.
        view?.let { snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IN_PROGRESS, inProgress)
        // onViewCreated reads both values back when the fragment is recreated.
        outState.putInt(KEY_DISPLAYED_CHILD, viewAnimator.displayedChild)
    }

    override fun getViewInstance(): PrepaidServicesTopUpFragment {
        return this
    }

    companion object {
        private const val KEY_IN_PROGRESS = "KEY_IN_PROGRESS"
        private const val KEY_DISPLAYED_CHILD = "KEY_DISPLAYED_CHILD"
    }

}
