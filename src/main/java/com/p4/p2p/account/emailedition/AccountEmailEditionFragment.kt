/*
 * Android fragment for editing the account email: it shows a validated email field and a save
 * button, forwards submits to the presenter, and reflects the presenter's results. Each state
 * method (submitting, error, success, message) updates both the widgets and the inProgress and
 * emailIncorrect flags. Those flags and the last error message are saved in the instance state
 * bundle, so a recreated fragment restores the spinner or the error text. Submits come from either
 * the button or the keyboard done action, and both go through submitEmail, which first dismisses
 * any snackbar and hides the keyboard.
 */
package com.p4.p2p.account.emailedition

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.account.emailedition.presenter.EmailEditionActions
import com.p4.p2p.account.emailedition.presenter.EmailEditionView
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.common.SnowToolbarStyle
import com.app.di.providers.InjectorViewModel
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class AccountEmailEditionFragment : ChatMenuFragment<EmailEditionView, EmailEditionActions>(), EmailEditionView {

    @BindView(R.id.emailEditText)
    lateinit var emailEditText: MaterialEditText
    @BindView(R.id.infoTextView)
    lateinit var infoTextView: TextView
    @BindView(R.id.saveButton)
    lateinit var saveButton: ProgressButton

    override fun getViewInstance(): AccountEmailEditionFragment = this

    /**
     * Reads the text through the field's preprocessor, which showEmailField sets to a
     * TrimTextFilter.
     */
    override fun getEmail(): String = emailEditText.preprocessedText

    override val colorMode = BackgroundColor.WHITE

    override fun getLayoutId() = R.layout.fragment_account_email_edition

    override val toolbarStyle: ToolbarStyle = SnowToolbarStyle

    override val navigationIconRes: Int = R.drawable.v_ic_action_back

    /**
     * The state methods below never leave both flags true: showSubmitting sets only inProgress,
     * showEmailError sets only emailIncorrect, and success and message clear both.
     */
    private var emailIncorrect: Boolean = false
    private var inProgress: Boolean = false
    private var lastErrorMessage: String = ""

    private var snackbar : Snackbar? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(inProgressKey, inProgress)
        outState.putBoolean(emailIncorrectKey, emailIncorrect)
        outState.putString(lastErrorKey, lastErrorMessage)
    }

    override fun initPresenter() {
        InjectorViewModel[requireActivity()].injectAccountEmailEditionFragment(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * On restore, progress is checked before error; with neither flag set, the field is left as
     * freshly bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(inProgressKey)
            emailIncorrect = savedInstanceState.getBoolean(emailIncorrectKey)
            // A missing key yields null from getString, so an empty message is used instead.
            lastErrorMessage = savedInstanceState.getString(lastErrorKey) ?: ""
            if (inProgress) {
                showSubmitting()
            } else if (emailIncorrect) {
                showEmailError(lastErrorMessage)
            }
        }
    }

    override fun enableUi() {
        super.enableUi()
        saveButton.setEnabled(true)
        emailEditText.setEnabled(true)
    }

    override fun disableUi() {
        super.disableUi()
        saveButton.setEnabled(false)
        emailEditText.setEnabled(false)
    }

    override fun setTitleText(text: String) {
        toolbarTitle.text = text
    }

    override fun setInfo(text: String) {
        infoTextView.setMarkdownText(text)
    }

    /**
     * Validators added here are what isEditable later runs through validate.
     */
    override fun showEmailField(label: String, hint: String, email: String, validators: List<METValidator>) {
        for (validator in validators) {
            emailEditText.addValidator(validator)
        }
        emailEditText.setTextPreprocessor(TrimTextFilter())
        emailEditText.setHint(hint)
        emailEditText.setFloatingLabelText(label)
        emailEditText.setText(email)
        // The keyboard done action submits just like the save button.
        emailEditText.setOnEditorActionDoneListener { this.submitEmail() }
    }

    override fun setSubmitButtonText(text: String) {
        saveButton.setText(text)
        saveButton.setOnClickListener { this.submitEmail() }
    }

    /**
     * Re-enables input so the address can be corrected, and keeps the message in lastErrorMessage
     * so it can be shown again after recreation.
     */
    override fun showEmailError(message: String) {
        enableUi()
        emailIncorrect = true
        inProgress = false
        emailEditText.error = message
        lastErrorMessage = message
        saveButton.setIdle()
    }

    /**
     * Locks input and clears any earlier field error while the request runs.
     */
    override fun showSubmitting() {
        disableUi()
        emailIncorrect = false
        inProgress = true
        saveButton.setInProgress()
        emailEditText.error = null
    }

    override fun showSuccess() {
        enableUi()
        emailIncorrect = false
        inProgress = false
        saveButton.setIdle()
    }

    /**
     * The snackbar is created only while the fragment has a view, and is kept so the next submit
     * can dismiss it.
     */
    override fun showMessage(message: String) {
        enableUi()
        emailIncorrect = false
        inProgress = false
        saveButton.setIdle()
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    /**
     * An unchanged address leaves the screen the same way a back press does.
     */
    override fun showNoChange() {
        onBackAction()
    }

    /**
     * The result is the field's validate outcome over the validators added in showEmailField.
     */
    override fun isEditable(): Boolean {
        return emailEditText.validate()
    }

    /**
     * Shared entry point for the save button and the keyboard done action.
     */
    private fun submitEmail() {
        snackbar?.dismiss()
        view?.clearFocus()
        emailEditText.hideKeyboard()
        presenter.submitEmail()
    }

    /**
     * Any incoming data, whatever its value, only asks the presenter to show loading.
     */
    override fun onDataReceived(data: Any?) {
        presenter.showLoading()
    }

    companion object {

        /**
         * The class-name prefix keeps these keys distinct within the shared instance-state bundle.
         */
        private val inProgressKey = "AccountEmailEditionFragment&IN_PROGRESS_KEY"
        private val emailIncorrectKey = "AccountEmailEditionFragment&EMAIL_INCORRECT_KEY"
        private val lastErrorKey = "AccountEmailEditionFragment&LAST_ERROR_KEY"
    }
}
