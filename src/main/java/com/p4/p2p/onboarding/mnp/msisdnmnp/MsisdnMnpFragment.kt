/*
 * Shows a screen where the user types a phone number and either submits it or asks for a new one,
 * passing both actions to the presenter. The presenter drives the screen through the view methods:
 * it sets the title, info text, input field and button labels, then calls clearErrors or
 * clearInput to lock the UI with a spinner on one button, and hideLoading to unlock it. Both
 * button actions first dismiss the last snackbar, clear focus and hide the keyboard before calling
 * the presenter. A text watcher keeps the typed number visually grouped while it is edited.
 */
package com.p4.p2p.onboarding.mnp.msisdnmnp

import android.text.Editable
import android.text.Spanned
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TextWatcherAdapter
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.mnp.msisdnmnp.injection.MsisdnMnpActions
import com.p4.p2p.onboarding.mnp.msisdnmnp.injection.MsisdnMnpView
import com.p4.p2p.onboarding.payment.ui.spans.SpaceSpan
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class MsisdnMnpFragment : ChatMenuFragment<MsisdnMnpView, MsisdnMnpActions>(), MsisdnMnpView {

    @BindView(R.id.tv_info)
    lateinit var infoTextView: TextView
    @BindView(R.id.et_msisdn)
    lateinit var numberEditText: MaterialEditText
    @BindView(R.id.pb_button_main)
    lateinit var mainButton: ProgressButton
    @BindView(R.id.pb_button_text)
    lateinit var textButton: ProgressButton

    private var snackbar: Snackbar? = null

    override val toolbarStyle = LiverToolbarStyle
    override val colorMode = BackgroundColor.WHITE
    override fun getLayoutId() = R.layout.fragment_msisdn_mnp
    override fun getViewInstance() = this
    override val navigationIconRes = R.drawable.v_ic_action_back

    /**
     * Returns the text after the TrimTextFilter preprocessor set in setInputField; the grouping
     * comes from spans, which add no characters to the text.
     */
    override fun getPhoneNumber(): String = numberEditText.preprocessedText

    /**
     * Runs every validator added in setInputField.
     */
    override fun isNumberValid(): Boolean = numberEditText.validate()

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun setTitle16(title: String) {
        toolbarTitle.text = title
    }

    override fun setInfo(text: String) {
        infoTextView.setMarkdownText(text)
    }

    /**
     * Each call adds its validators and the spacing watcher on top of any already attached; it
     * does not replace them.
     */
    override fun setInputField(label: String, hint: String, validators: List<METValidator>) {
        validators.forEach(numberEditText::addValidator)
        numberEditText.setTextPreprocessor(TrimTextFilter())
        numberEditText.addTextChangedListener(spacingWatcher)
        numberEditText.hint = hint
        numberEditText.setFloatingLabelText(label)
        numberEditText.setOnEditorActionDoneListener { onSubmitClicked() }
    }

    override fun setMainButton(text: String) {
        mainButton.setText(text)
        mainButton.setOnClickListener { onSubmitClicked() }
    }

    override fun setTextButton(text: String) {
        textButton.setText(text)
        // Uses the same teardown steps as onSubmitClicked, but asks the presenter for a new number
        // instead of submitting.
        textButton.setOnClickListener {
            snackbar?.dismiss()
            getView()?.clearFocus()
            numberEditText.hideKeyboard()
            presenter.requestNewMsisdn()
        }
    }

    override fun initPresenter() {
        ScreenComponent[getActivity()].inject(this)
    }

    /**
     * clearErrors puts the spinner on the main button and clearInput puts it on the text button;
     * both keep input disabled until hideLoading.
     */
    override fun clearErrors() {
        disableUi()
        mainButton.setInProgress()
    }

    override fun clearInput() {
        disableUi()
        textButton.setInProgress()
    }

    /**
     * Resets both buttons, since either one may hold the spinner.
     */
    override fun hideLoading() {
        enableUi()
        textButton.setIdle()
        mainButton.setIdle()
    }

    override fun showMessage(message: String) {
        // When getView() is null, nothing is shown and the previous snackbar reference is kept.
        getView()?.let {
            // The reference is kept so the next button action can dismiss this snackbar.
            snackbar = makeSnackbar(it, message, 0)
            snackbar?.show()
        }
    }

    override fun onBackAction() {
        presenter.openMethodChoice()
    }

    override fun enableUi() {
        // Lets the base class enable its own views, then re-enables the field and both buttons
        // that disableUi turned off.
        super.enableUi()

        numberEditText.isEnabled = true
        mainButton.isEnabled = true
        textButton.isEnabled = true
    }

    override fun disableUi() {
        super.disableUi()

        numberEditText.isEnabled = false
        mainButton.isEnabled = false
        textButton.isEnabled = false
    }

    private fun onSubmitClicked() {
        snackbar?.dismiss()
        getView()?.clearFocus()
        numberEditText.hideKeyboard()
        presenter.submitMsisdn()
    }

    override fun onDestroyView() {
        // Detaches the watcher that setInputField added, before the base teardown runs.
        numberEditText.removeTextChangedListener(spacingWatcher)
        super.onDestroyView()
    }

    // Visually separates the number into groups of three digits, counted from the end
    private val spacingWatcher = object : TextWatcherAdapter() {

        // For a 10-character number the positions are 7, 4 and 1, so spans cover indices 6, 3 and
        // 0, the last character before each trailing group of three. With length 3 nothing is
        // marked, and at most three separators are placed.
        override fun afterTextChanged(s: Editable) {
            // Clears old spans first, so that edits don't leave stale separators at positions that
            // no longer match.
            s.getSpans(0, s.length, SpaceSpan::class.java).forEach(s::removeSpan)

            val length = s.length
            // The filter drops zero and negative positions, so short numbers get no separator
            // before their first character.
            listOf(length - 3, length - 6, length - 9)
                .filter { it > 0 }
                .forEach { s.setSpan(SpaceSpan(), it - 1, it, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
    }
}
