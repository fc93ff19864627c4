/*
 * Shows an onboarding screen where the user enters a referral code, skips it, or closes the
 * screen, while a presenter supplies the texts, validators and results. The presenter drives the
 * view through the ReferralCodeView calls. Each call sets flags such as inProgress, inSkipping,
 * inputIncorrect and isSuccess, which in turn control whether the focus listener may re-enable the
 * controls. Those flags and the last error are written to the saved state and replayed in
 * onViewCreated, so a recreated screen shows the same loading or error state. MorphingViewAnimator
 * switches between the input page (child 0) and the success page (child 1), and its fade-in
 * callback re-enables the controls.
 */
package com.p4.p2p.onboarding.referralcode

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.common.BasePresenterFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.referralcode.presenter.ReferralCodePresenter
import com.p4.p2p.onboarding.referralcode.presenter.ReferralCodeView
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.p4.p2p.utils.showKeyboard
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator
import javax.inject.Inject

class ReferralCodeFragment : BasePresenterFragment<ReferralCodeView, ReferralCodePresenter>(), ReferralCodeView {

    @BindView(R.id.referral_code_text_big_textView)
    lateinit var referralCodeTextBigTextView: TextView
    @BindView(R.id.referral_code_text_small_textView)
    lateinit var referralCodeTextSmallTextView: TextView
    @BindView(R.id.success_textView)
    lateinit var successTextView: TextView
    @BindView(R.id.referral_code_close_button)
    lateinit var referralCodeCloseButton: ImageView

    @BindView(R.id.animation_container)
    lateinit var animationContainer: MorphingViewAnimator

    @BindView(R.id.referral_code_edit_text)
    lateinit var referralCodeEditText: MaterialEditText
    @BindView(R.id.referral_code_skip_button)
    lateinit var referralCodeSkipButton: ProgressButton
    @BindView(R.id.referral_code_join_button)
    lateinit var referralCodeJoinButton: ProgressButton

    @Inject
    lateinit var analytics: AnalyticsTracker

    private var snackbar: Snackbar? = null
    /**
     * Flags mirroring the last state the presenter requested; they are saved and restored across
     * recreation.
     */
    private var inputIncorrect: Boolean = false
    private var inProgress: Boolean = false
    private var inSkipping = false
    private var isSuccess = false
    private var lastError: String = ""

    override fun initPresenter() {
        ScreenComponent.get(requireContext()).inject(this)
    }

    override fun getViewInstance(): ReferralCodeView = this

    /**
     * Child 0 is the input page and child 1 is the success page shown by showSuccessHeadline.
     */
    override fun onBackAction() {
        if (animationContainer.displayedChild == 0)
            presenter.navigateForward()
        else
            presenter.navigateToCheckpoint()
    }

    override fun getLayoutId(): Int = R.layout.fragment_referral_code

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)


    /**
     * Selects the whole prefilled code so typing replaces it.
     */
    override fun setReferralCode(referralCode: String) {
        referralCodeEditText.apply {
            setText(referralCode)
            requestFocus()
            selectAll()
            showKeyboard()
        }
    }

    /**
     * Clears all pending and error flags and idles both buttons before showing the message, but
     * does not change whether the controls are enabled.
     */
    override fun showMessage(message: String) {
        inputIncorrect = false
        inProgress = false
        inSkipping = false
        referralCodeJoinButton.setIdle()
        referralCodeSkipButton.setIdle()
        showSnackbar(message)
    }

    override fun showInfo(text: String) {
        referralCodeTextSmallTextView.setMarkdownText(text)
    }

    /**
     * The error text is kept in lastError so onViewCreated can show it again after recreation.
     */
    override fun showReferralCodeError(errorString: String) {
        inputIncorrect = true
        inProgress = false
        inSkipping = false
        referralCodeEditText.error = errorString
        lastError = errorString
        referralCodeJoinButton.setIdle()
        referralCodeSkipButton.setIdle()
    }

    override fun setButtonText(text: String) {
        referralCodeJoinButton.apply {
            setText(text)
            setOnClickListener(SubmitClickListener(this@ReferralCodeFragment))
        }
    }

    override fun setSkipButtonText(text: String) {
        referralCodeSkipButton.apply {
            setText(text)
            setOnClickListener(com.p4.p2p.onboarding.referralcode.ContinueClickListener(this@ReferralCodeFragment))
        }
    }

    /**
     * Only one of inProgress or inSkipping is set here; the other keeps its value until
     * showMessage or showReferralCodeError clears it.
     */
    override fun showLoading() {
        disableUi()
        inputIncorrect = false
        inProgress = true
        referralCodeEditText.error = null
        referralCodeJoinButton.setInProgress()
    }

    override fun showSkipLoading() {
        disableUi()
        inputIncorrect = false
        inSkipping = true
        referralCodeEditText.error = null
        referralCodeSkipButton.setInProgress()
    }

    /**
     * isSuccess stops the focus listener from re-enabling the controls once the success page is
     * shown.
     */
    override fun showSuccessHeadline(text: String) {
        successTextView.setMarkdownText(text)
        isSuccess = true
        animationContainer.displayedChild = 1
    }

    override fun setHeadline(headline: String) {
        referralCodeTextBigTextView.setMarkdownText(headline)
    }

    /**
     * Validators are added, not replaced, so calling this again stacks them on the field.
     */
    override fun setFieldHints(title: String, prompt: String, validators: List<METValidator>) {
        referralCodeEditText.apply {
            floatingLabelText = title
            hint = prompt
            validators.forEach { addValidator(it) }
            setTextPreprocessor(TrimTextFilter())
            setOnEditorActionDoneListener { submitCode() }
            onFocusChangeListener = KeyboardFocusListener(this@ReferralCodeFragment)
        }
    }

    private fun showSnackbar(message: String) {
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    /**
     * Focus is cleared first so KeyboardFocusListener runs before validation; invalid input sends
     * nothing to the presenter and shows the field's own error.
     */
    internal fun submitCode() {
        snackbar?.dismiss()

        view?.clearFocus()
        referralCodeEditText.hideKeyboard()

        // Submits only when validate() returns true. The text sent is preprocessed by the TrimTextFilter
        // set in setFieldHints.
        if (referralCodeEditText.validate()) {
            presenter.submitReferralCode(referralCodeEditText.getPreprocessedText())
        }
    }

    override fun enableUi() {
        super.enableUi()

        referralCodeEditText.isEnabled = true
        referralCodeSkipButton.isEnabled = true
        referralCodeCloseButton.isEnabled = true
        referralCodeJoinButton.isEnabled = true
    }

    override fun disableUi() {
        super.disableUi()

        referralCodeEditText.isEnabled = false
        referralCodeSkipButton.isEnabled = false
        referralCodeCloseButton.isEnabled = false
        referralCodeJoinButton.isEnabled = false
    }

    override fun onResume() {
        super.onResume()

        // The listener is set again on each resume because onPause clears it.
        animationContainer.apply {
            onViewFadedInListener = { enableUi() }
            resumeAnimations()
        }
    }

    override fun onPause() {
        animationContainer.apply {
            pauseAnimations()
            clearListeners()
        }

        super.onPause()
    }

    /**
     * Only the editor action listener and the skip button's click listener are detached here.
     */
    override fun onDestroyView() {
        referralCodeEditText.setOnEditorActionListener(null)
        referralCodeSkipButton.setOnClickListener(null)

        super.onDestroyView()
    }

    /**
     * The flags are stored as raw booleans, and lastError is stored as a string.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putBoolean(inProgressKey, inProgress)
            putBoolean(inSkippingProgressKey, inSkipping)
            putBoolean(isSuccessKey, isSuccess)
            putBoolean(inputIncorrectKey, inputIncorrect)
            putString(lastErrorKey, lastError)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.apply {
            inProgress = getBoolean(inProgressKey)
            inSkipping = getBoolean(inSkippingProgressKey)
            isSuccess = getBoolean(isSuccessKey)
            inputIncorrect = getBoolean(inputIncorrectKey)
            lastError = getString(lastErrorKey) ?: ""

            // Only the first true case is replayed, in this order. For example, if inProgress and
            // inputIncorrect were both saved as true, only showLoading runs, and it resets
            // inputIncorrect to false.
            when {
                inProgress -> showLoading()
                inSkipping -> showSkipLoading()
                inputIncorrect -> showReferralCodeError(lastError)
            }
        }

        // The close button's listener is attached on every view creation, after any state has been
        // restored.
        referralCodeCloseButton.setOnClickListener(com.p4.p2p.onboarding.referralcode.SkipClickListener(this, view))
    }

    /**
     * Asks the presenter to skip; the view passed in is held but not read by onClick.
     */
    private class SkipClickListener(private val fragment: ReferralCodeFragment, private val view: View)
        : View.OnClickListener {

        override fun onClick(v: View?) {
            fragment.presenter.skipReferralCode()
        }
    }

    private class KeyboardFocusListener(private val fragment: ReferralCodeFragment)
        : View.OnFocusChangeListener {

        /**
         * Gaining focus disables the three buttons. Losing focus re-enables all controls only when
         * no submit or skip is running and the success page is not shown.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                fragment.referralCodeSkipButton.isEnabled = false
                fragment.referralCodeCloseButton.isEnabled = false
                fragment.referralCodeJoinButton.isEnabled = false
            } else if (!fragment.inProgress && !fragment.inSkipping && !fragment.isSuccess)
                fragment.enableUi()
        }
    }

    private class SubmitClickListener(private val fragment: ReferralCodeFragment)
        : View.OnClickListener {

        override fun onClick(v: View) {
            fragment.submitCode()
        }
    }

    /**
     * Submits the entered code through submitCode, the same as SubmitClickListener.
     */
    private class ContinueClickListener(private val fragment: ReferralCodeFragment)
        : View.OnClickListener {

        override fun onClick(v: View) {
            fragment.submitCode()
        }
    }


    companion object {

        /**
         * The keys are prefixed with the class name to keep them apart from other entries in the
         * same Bundle.
         */
        private const val inputIncorrectKey = "ReferralCodeFragment&INPUT_INCORRECT_KEY"
        private const val inProgressKey = "ReferralCodeFragment&IN_PROGRESS_KEY"
        private const val inSkippingProgressKey = "ReferralCodeFragment&IN_SKIPPING_PROGRESS_KEY"
        private const val isSuccessKey = "ReferralCodeFragment&IS_SUCCESS_KEY"
        private const val lastErrorKey = "ReferralCodeFragment&LAST_ERROR_KEY"
    }

}
