/*
 * Screen that collects an identity number and a document type and passes them to the presenter.
 * The presenter sets up the fields and texts, then drives the screen through the NoPeselView
 * callbacks. A submit starts from the continue button or the keyboard's done action, reads the
 * preprocessed number and the picker's selected value, and calls submitIdentityNumber(). The
 * presenter answers with showLoading(), an error for one field, or showMessage(). Those callbacks
 * keep progress and error flags plus the last error texts, which onSaveInstanceState() writes and
 * onViewCreated() replays after the view is recreated.
 */
package com.p4.p2p.onboarding.nopesel

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.DrawerPresenterActivity
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.PopupPickerView
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.nopesel.di.NoPeselScreen
import com.p4.p2p.onboarding.nopesel.di.NoPeselView
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class NoPeselFragment : ChatMenuFragment<NoPeselView, NoPeselScreen>(), NoPeselView, ToolbarHost {
    override fun getLayoutId(): Int = R.layout.fragment_no_pesel

    override fun getViewInstance(): NoPeselView = this

    @BindView(R.id.copy_text_view)
    lateinit var copyTextView: TextView

    @BindView(R.id.nopesel_continue_button)
    lateinit var continueButton: ProgressButton

    @BindView(R.id.nopesel_identity_number_edittext)
    lateinit var identityNumberEditText: MaterialEditText

    @BindView(R.id.nopesel_type_picker)
    lateinit var noPeselTypePicker: PopupPickerView

    @BindView(R.id.nopesel_i_have_pesel_textview)
    lateinit var havePeselTextView: Button

    /**
     * Starts as the burger icon; showNewInfo() and showMnpInfo() switch it between burger and
     * back.
     */
    override var navigationIconRes = R.drawable.v_ic_burger

    private val screen = LiverToolbarStyle
    override val toolbarStyle: ToolbarStyle
        get() = screen

    /**
     * False until hidePassportField() runs, so the host supplies the toolbar for the whole normal
     * life of this screen.
     */
    override fun hasOwnToolbar(): Boolean = exiting

    /**
     * These flags and messages mirror what is on screen so onSaveInstanceState() can store them,
     * and each show callback updates them together.
     */
    private var numberIncorrect = false
    private var typeIncorrect = false
    private var inProgress = false
    internal var snackbar: Snackbar? = null
    /**
     * Set only by hidePassportField(), and nothing resets it, so once true it stays true for the
     * fragment's life.
     */
    private var exiting = false
    private var lastNumberError = ""
    private var lastTypeError = ""

    override fun hidePassportField() {
        // Flipping this makes hasOwnToolbar() return true; the drawer is locked only when the host
        // activity is a DrawerPresenterActivity.
        exiting = true
        (activity as? DrawerPresenterActivity<*, *>)?.lockDrawer()
    }

    override fun onDestroyView() {
        // Drops the listeners installed by setIdentityNumberField() and setMainButtonText(), both
        // of which call back into this fragment.
        identityNumberEditText.setOnEditorActionListener(null)
        continueButton.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restore the progress or error state shown before the view was recreated
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(inProgressKey)
            numberIncorrect = savedInstanceState.getBoolean(numberIncorrectKey)
            typeIncorrect = savedInstanceState.getBoolean(typeIncorrectKey)
            // getString returns null when the key is absent, which falls back to an empty message.
            lastNumberError = savedInstanceState.getString(lastNumberErrorKey) ?: ""
            lastTypeError = savedInstanceState.getString(lastTypeErrorKey) ?: ""

            // Progress wins over errors. showLoading() clears both error flags, so a state
            // saved mid-request restores only the spinner.
            if (inProgress) {
                showLoading()
            } else {
                if (numberIncorrect) {
                    showIdentityNumberError(lastNumberError)
                }
                if (typeIncorrect) {
                    showTypeError(lastTypeError)
                }
            }
        }
    }

    override fun onBackAction() = presenter.onBackClick()

    override fun initPresenter() = ScreenComponent[activity].inject(this)

    override val colorMode get() = BackgroundColor.WHITE

    override fun setIdentityNumberField(hint: String, label: String, validators: List<METValidator>) {
        // Validators are appended to those already on the field, so calling this again adds
        // another copy of each.
        validators.forEach { identityNumberEditText.addValidator(it) }
        identityNumberEditText.setTextPreprocessor(TrimTextFilter())
        identityNumberEditText.setHint(hint)
        identityNumberEditText.setFloatingLabelText(label)
        // Pressing done on the keyboard submits the same way the continue button does.
        identityNumberEditText.setOnEditorActionDoneListener { submitIdentity() }
    }

    override fun setDocumentTypeField(title: String, hint: String, options: List<Pair<String, Int>>, validators: List<METValidator>) {
        noPeselTypePicker.setLabel(title)
        validators.forEach { noPeselTypePicker.addValidator(it) }
        // OptionLabelMapper is passed as the function that turns an option id into a label.
        noPeselTypePicker.setOptions(options, OptionLabelMapper)
        // Preselects the first option's id, so options must not be empty or this throws
        // IndexOutOfBoundsException.
        noPeselTypePicker.setSelectedTypeId(options[0].second)
    }

    private fun getIdentityNumber(): String {
        return identityNumberEditText.getPreprocessedText()
    }

    private fun getSelectedType(): String {
        return noPeselTypePicker.selectedValue
    }

    /**
     * Locks the form while a request runs: disableUi() also disables the secondary button, and any
     * visible number error and type message are cleared.
     */
    override fun showLoading() {
        disableUi()
        numberIncorrect = false
        typeIncorrect = false
        inProgress = true
        continueButton.setInProgress()
        havePeselTextView.isEnabled = false
        identityNumberEditText.setError(null)
        noPeselTypePicker.hideValidationMessage()
    }

    /**
     * Leaves typeIncorrect untouched, so a number error and a type error can both be on screen and
     * both come back after recreation.
     */
    override fun showIdentityNumberError(message: String) {
        enableUi()
        numberIncorrect = true
        inProgress = false
        identityNumberEditText.setError(message)
        lastNumberError = message
        havePeselTextView.isEnabled = true
        continueButton.setIdle()
    }

    /**
     * Same as showIdentityNumberError() but for the picker; it is not an override, and in this
     * class only onViewCreated() calls it.
     */
    fun showTypeError(message: String) {
        enableUi()
        typeIncorrect = true
        inProgress = false
        noPeselTypePicker.showValidationMessage(message)
        lastTypeError = message
        havePeselTextView.isEnabled = true
        continueButton.setIdle()
    }

    /**
     * Resets both error flags, so no field error comes back after recreation; the snackbar itself
     * is not saved and is not shown again.
     */
    override fun showMessage(message: String) {
        enableUi()
        numberIncorrect = false
        typeIncorrect = false
        inProgress = false
        havePeselTextView.isEnabled = true
        continueButton.setIdle()
        showSnackbar(message)
    }

    private fun showSnackbar(message: String) {
        // When the fragment has no view, nothing is shown and the snackbar field keeps its
        // previous value.
        val v = view
        if (v != null) {
            snackbar = makeSnackbar(v, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun enableUi() {
        super.enableUi()
        havePeselTextView.isEnabled = true
    }

    override fun disableUi() {
        super.disableUi()
        havePeselTextView.isEnabled = false
    }

    override fun showNewInfo() {
        navigationIconRes = R.drawable.v_ic_burger
    }

    override fun showMnpInfo() {
        navigationIconRes = R.drawable.v_ic_action_back
    }

    override fun onNavigationClicked() {
        presenter.onRetryClick()
    }

    override fun setMainButtonText(text: String) {
        continueButton.setText(text)
        // Each call installs a new listener that replaces the old one, and the button has none
        // until the presenter calls this.
        continueButton.setOnClickListener(
                ContinueClickListener(this)
        )
    }

    override fun setSecondaryButtonText(text: String) {
        havePeselTextView.setMarkdownText(text)
        havePeselTextView.setOnClickListener(
                HavePeselClickListener(this)
        )
    }

    override fun setInfoText(text: String) {
        copyTextView.setMarkdownText(text)
    }

    override fun setScreenTitle(text: String) {
        toolbarTitle.setText(text)
    }

    /**
     * Both validations run into locals before combining, so each field shows its own result;
     * putting them inside one && would skip the second whenever the first fails.
     */
    override fun isFormValid(): Boolean {
        val typeValid = noPeselTypePicker.validate()
        val inputValid = identityNumberEditText.validate()
        return inputValid && typeValid
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(inProgressKey, inProgress)
        outState.putBoolean(numberIncorrectKey, numberIncorrect)
        outState.putBoolean(typeIncorrectKey, typeIncorrect)
        outState.putString(lastNumberErrorKey, lastNumberError)
        outState.putString(lastTypeErrorKey, lastTypeError)
    }

    internal fun submitIdentity() {
        // Reached from both ContinueClickListener and the keyboard done action, so both paths
        // clear the snackbar, focus and keyboard the same way.
        snackbar?.dismiss()
        view?.clearFocus()
        identityNumberEditText.hideKeyboard()
        // Text after the preprocessor installed in setIdentityNumberField().
        val value = getIdentityNumber()
        // No validation happens here; isFormValid() is exposed for the presenter to call.
        presenter.submitIdentityNumber(value, getSelectedType())
    }

    companion object {
        /**
         * Bundle keys for the saved state, prefixed with the class name to keep them distinct from
         * other keys in the same Bundle.
         */
        private var numberIncorrectKey = "NoPeselFragment&NUMBER_INCORRECT_KEY"
        private var typeIncorrectKey = "NoPeselFragment&TYPE_INCORRECT_KEY"
        private var inProgressKey = "NoPeselFragment&IN_PROGRESS_KEY"
        private var lastNumberErrorKey = "NoPeselFragment&LAST_NUMBER_ERROR_KEY"
        private var lastTypeErrorKey = "NoPeselFragment&LAST_TYPE_ERROR_KEY"
    }
}
