/*
 * A screen where the user enters a one-time code and then sees one of four animator children: the
 * entry prompt (0), verification success (1), resend success (2) or a port-type error (3). The
 * presenter drives it by calling the view methods here, and the buttons and keyboard call back
 * into the presenter. displayedChild and inProgress are saved in the instance state. Pausing drops
 * the animator's fade-in follow-ups, so onResume and restoration ask the presenter again to
 * schedule the step that child 1 or 2 would have started.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp

import android.os.Bundle
import android.view.View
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
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpPresenter
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpView
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class MsisdnOtpFragment : ClickableFragment<MsisdnOtpView, MsisdnOtpPresenter>(), MsisdnOtpView {

    @BindView(R.id.view_animator)
    lateinit var viewAnimator: MorphingViewAnimator
    @BindView(R.id.close_button)
    lateinit var closeButton: ImageView
    @BindView(R.id.headline_text_view)
    lateinit var headlineTextView: TextView
    @BindView(R.id.info_text_view)
    lateinit var infoTextView: TextView
    @BindView(R.id.code_edit_text)
    lateinit var codeEditText: MaterialEditText
    @BindView(R.id.main_button)
    lateinit var mainButton: ProgressButton
    @BindView(R.id.text_button)
    lateinit var textButton: ProgressButton

    @BindView(R.id.success_headline_text_view)
    lateinit var successHeadlineTextView: TextView
    @BindView(R.id.success_retry_headline_text_view)
    lateinit var successRetryHeadlineTextView: TextView

    @BindView(R.id.port_type_error_headline_text_view)
    lateinit var portTypeErrorHeadlineTextView: TextView
    @BindView(R.id.port_type_error_info_text_view)
    lateinit var portTypeErrorInfoTextView: TextView
    @BindView(R.id.port_type_error_main_button)
    lateinit var portTypeErrorMainButton: ProgressButton

    /**
     * Holds the last message shown so that submitting, resending or the Done key can dismiss it
     * first.
     */
    private var snackbar: Snackbar? = null
    /**
     * Restored from the saved state and cleared on verification success; onBackAction reads it to
     * choose between dismissing and finishing the activity.
     */
    private var inProgress = false
    /**
     * Copy of the animator's current child index, kept because that index and its fade-in listener
     * have to be rebuilt after a pause or recreation.
     */
    private var displayedChild: Int = 0

    override fun initPresenter() {
        // Injection fills the presenter that every other method here calls, so it must run before
        // any of them.
        ScreenComponent[activity].inject(this)
    }

    override fun getViewInstance(): MsisdnOtpFragment = this

    override fun getLayoutId(): Int = R.layout.fragment_msisdn_otp

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun onBackAction() {
        // Order matters: on the success child (1), back always leads to the checkpoint, whatever
        // inProgress holds.
        when {
            displayedChild == 1 -> presenter.navigateCheckpoint()
            !inProgress -> presenter.dismiss()
            else -> activity!!.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewAnimator.resumeAnimations()

        // The fade-in listener was cleared in onPause, so a pause on child 1 or 2 would otherwise
        // leave the user stuck with no follow-up scheduled.
        when (displayedChild) {
            1 -> finishProgress()
            2 -> resendCode()
        }
    }

    override fun onPause() {
        super.onPause()
        viewAnimator.pauseAnimations()
        // Drops the follow-ups set by setOnViewFadedInListener; onResume makes up for this.
        viewAnimator.clearListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        closeButton.setOnClickListener { presenter.dismiss() }

        // After recreation no listener is set on the animator, so the follow-up for child 1 or 2
        // is requested directly here as well.
        savedInstanceState?.let {
            inProgress = it.getBoolean(KEY_IN_PROGRESS)
            displayedChild = it.getInt(KEY_DISPLAYED_CHILD)

            when (displayedChild) {
                1 -> finishProgress()
                2 -> resendCode()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IN_PROGRESS, inProgress)
        outState.putInt(KEY_DISPLAYED_CHILD, displayedChild)
    }

    /**
     * Every screen switch goes through here so that the saved index always matches what the
     * animator shows.
     */
    private fun showChild(displayedChild: Int) {
        this.displayedChild = displayedChild
        viewAnimator.displayedChild = displayedChild
    }

    private fun resendCode() {
        presenter.scheduleShowPrompt()
    }

    private fun finishProgress() {
        presenter.scheduleCheckpointNavigation()
    }

    /**
     * Despite its name, this submits the entered code after dismissing any message, clearing focus
     * and hiding the keyboard; the main button and the Done key both use it.
     */
    private fun resetCodeField() {
        snackbar?.dismiss()
        view?.clearFocus()
        codeEditText.hideKeyboard()
        presenter.submitOtp()
    }

    override fun disableUi() {
        super.disableUi()
        textButton.isEnabled = false
        mainButton.isEnabled = false
        codeEditText.isEnabled = false
        closeButton.isEnabled = false
    }

    override fun enableUi() {
        super.enableUi()
        textButton.isEnabled = true
        mainButton.isEnabled = true
        codeEditText.isEnabled = true
        closeButton.isEnabled = true
    }

    /**
     * Reads the text through the preprocessor set in setOtpField, so the presenter gets the
     * filtered value and not the raw input.
     */
    override val otpCode: String get() = codeEditText.preprocessedText
    /**
     * Runs the validators added in setOtpField; with none added, the result depends on the
     * library's default.
     */
    override fun isOtpValid(): Boolean = codeEditText.validate()

    override fun setHeadline(text: String) = headlineTextView.setMarkdownText(text)

    override fun setInfoText(text: String) = infoTextView.setMarkdownText(text)

    override fun setMainButtonText(text: String) {
        mainButton.setText(text)
        // The click listener is attached here, so the main button does nothing until the presenter
        // sets its text.
        mainButton.setOnClickListener { resetCodeField() }
    }

    override fun setSecondaryButtonText(text: String) {
        textButton.setText(text)
        textButton.setOnClickListener {
            snackbar?.dismiss()
            view?.clearFocus()
            codeEditText.hideKeyboard()
            presenter.resendOtp()
        }
    }

    override fun showVerifying() {
        disableUi()
        mainButton.setInProgress()
    }

    override fun hideLoading() {
        enableUi()
        textButton.setIdle()
        mainButton.setIdle()
    }

    override fun showVerificationSuccess() {
        inProgress = false
        // The listener is set before the switch so that the fade-in of child 1 is what triggers
        // checkpoint navigation.
        viewAnimator.onViewFadedInListener = { finishProgress() }
        showChild(1)
    }

    override fun showPortTypeError() {
        showChild(3)
    }

    override fun showResendPrompt() {
        // Cleared so that returning to the prompt cannot fire a follow-up left over from child 1
        // or 2.
        viewAnimator.onViewFadedInListener = null
        showChild(0)
    }

    override fun showResendLoading() {
        disableUi()
        textButton.setInProgress()
    }

    override fun showResendSuccess() {
        // When child 2 has faded in, the presenter is asked to schedule the return to the prompt.
        viewAnimator.onViewFadedInListener = { resendCode() }
        showChild(2)
    }

    override fun setSuccessHeadline(text: String) = successHeadlineTextView.setMarkdownText(text)

    override fun setSuccessRetryHeadline(text: String) = successRetryHeadlineTextView.setMarkdownText(text)

    override fun setPortTypeErrorHeadline(text: String) = portTypeErrorHeadlineTextView.setMarkdownText(text)

    override fun setPortTypeErrorInfo(text: String) = portTypeErrorInfoTextView.setMarkdownText(text)

    override fun setPortTypeErrorButton(text: String) {
        portTypeErrorMainButton.setText(text)
        portTypeErrorMainButton.setOnClickListener { presenter.navigateNext() }
    }

    override fun showOtpError(message: String) {
        codeEditText.error = message
    }

    override fun setOtpField(
            label: String,
            hint: String,
            validators: List<METValidator>
    ) {
        // Each validator is added to the field, and isOtpValid checks all of them together.
        for (validator in validators) {
            codeEditText.addValidator(validator)
        }
        codeEditText.setTextPreprocessor(TrimTextFilter())
        codeEditText.hint = hint
        codeEditText.setFloatingLabelText(label)

        // The keyboard's Done action submits the code exactly as the main button does.
        codeEditText.setOnEditorActionDoneListener { resetCodeField() }
    }

    override fun showMessage(message: String) {
        // With no view attached the message is dropped. Otherwise the snackbar is kept so that the
        // next action can dismiss it.
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and read back in onViewCreated.
         */
        private const val KEY_IN_PROGRESS = "KEY_IN_PROGRESS"
        private const val KEY_DISPLAYED_CHILD = "KEY_DISPLAYED_CHILD"
    }
}
