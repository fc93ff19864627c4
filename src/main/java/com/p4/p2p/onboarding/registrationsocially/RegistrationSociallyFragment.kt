/*
 * Shows a registration form with email, first name, surname and phone fields, plus info text,
 * consent text and two buttons, and acts as the view its presenter drives. The presenter
 * configures the screen by calling the show methods: fields get hints, labels and validators, and
 * buttons get text and click handlers. On a press of the main button, the fields' preprocessed
 * texts are read and handed to presenter.submit. A single inProgress flag mirrors the main
 * button's loading state so that state survives recreation through the saved-instance bundle.
 */
package com.p4.p2p.onboarding.registrationsocially

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.ViewCollections
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.registrationsocially.inject.RegistrationSociallyPresenter
import com.p4.p2p.onboarding.registrationsocially.inject.RegistrationSociallyView
import com.p4.p2p.utils.view.ViewActions
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class RegistrationSociallyFragment : ChatMenuFragment<RegistrationSociallyView, RegistrationSociallyPresenter>(), RegistrationSociallyView {

    companion object {
        /**
         * Bundle key under which inProgress is saved and restored.
         */
        private val inProgressKey = "RegistrationSociallyFragment&IN_PROGRESS_KEY"
    }

    override fun getViewInstance() = this

    override fun getLayoutId() = R.layout.fragment_registration_socially

    override val navigationIconRes = R.drawable.v_ic_action_back

    override val toolbarStyle: ToolbarStyle
        get() = analytics

    override val colorMode: BackgroundColor
        get() = theme

    private val analytics = LiverToolbarStyle
    private val theme = BackgroundColor.WHITE

    /**
     * Mirrors whether okButton is in its progress state; showLoading and showContent are the only
     * writers.
     */
    private var inProgress = false

    /**
     * Holds the last snackbar shown so that onOkClicked can dismiss it before a new submit.
     */
    private var snackbar: Snackbar? = null

    /**
     * Read only at submit time, so it returns the field's preprocessed text (trimmed via
     * TrimTextFilter) as it is at the moment of the click.
     */
    private val email: String
        get() = emailEditText.preprocessedText

    private val name: String
        get() = firstNameEditText.preprocessedText

    @BindView(R.id.emailEditText) lateinit var emailEditText: MaterialEditText
    @BindView(R.id.firstNameEditText) lateinit var firstNameEditText: MaterialEditText
    @BindView(R.id.surnameEditText) lateinit var surnameEditText: MaterialEditText
    @BindView(R.id.phoneEditText) lateinit var phoneEditText: MaterialEditText
    @BindView(R.id.infoTextView) lateinit var infoTextView: TextView
    @BindView(R.id.consentInfoText) lateinit var consentInfoText: TextView
    @BindView(R.id.okButton) lateinit var okButton: ProgressButton
    @BindView(R.id.alreadyHaveAccountButton) lateinit var alreadyHaveAccountButton: Button

    /**
     * Fixed order of the inputs validated by isValid and toggled by disableUi and enableUi.
     */
    @BindViews(R.id.emailEditText, R.id.firstNameEditText, R.id.surnameEditText, R.id.phoneEditText)
    lateinit var textInputs: List<@JvmSuppressWildcards MaterialEditText>

    @BindViews(R.id.okButton, R.id.alreadyHaveAccountButton)
    lateinit var disableableButtons: List<@JvmSuppressWildcards View>

    /**
     * Injection builds the presenter from a ScreenComponent created for the host activity.
     */
    override fun initPresenter() {
        ScreenComponent.create(getActivity())
                .inject(this)
    }

    override fun bindViews(view: View): Unbinder =
            ButterKnife.bind(this, view)

    /**
     * Without a saved bundle inProgress keeps its false default; the button state is then
     * reapplied because the recreated button starts fresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            inProgress = savedInstanceState.getBoolean(inProgressKey, false)
        }
        if (inProgress) {
            showLoading()
        } else {
            showContent()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(inProgressKey, inProgress)
    }

    override fun showInfo(text: String) {
        infoTextView.setMarkdownText(text)
    }

    /**
     * The main button only becomes clickable once the presenter calls this, which also sets its
     * label.
     */
    override fun showMainButton(text: String) {
        okButton.setText(text)
        okButton.setOnClickListener { onOkClicked() }
    }

    /**
     * Back navigation is routed to the presenter's login screen instead of the default back
     * behaviour.
     */
    override fun onBackAction() {
        presenter.openLogin()
    }

    override fun showLoading() {
        inProgress = true
        okButton.setInProgress()
    }

    override fun showContent() {
        inProgress = false
        okButton.setIdle()
    }

    /**
     * Clears focus and hides the keyboard before navigating, so the keyboard does not stay open on
     * the next screen.
     */
    override fun showButtonText(text: String) {
        alreadyHaveAccountButton.setMarkdownText(text)
        alreadyHaveAccountButton.setOnClickListener {
            view?.clearFocus()
            view?.hideKeyboard()
            presenter.openSignUp()
        }
    }

    override fun showTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun showConsentInfo(text: String) {
        consentInfoText.setMarkdownText(text)
    }

    /**
     * Writing validate() before && acc is what keeps validation from short-circuiting: if the
     * first input fails, acc becomes false, yet the other three inputs are still validated.
     */
    override fun isValid(): Boolean {
        // every input is validated so that each one shows its own error
        return textInputs.fold(true, { acc, input -> input.validate() && acc })
    }

    /**
     * Each call adds its validators on top of any already attached, so calling it twice doubles
     * them.
     */
    override fun showEmailField(hint: String, label: String, validators: List<METValidator>) {
        validators.forEach { emailEditText.addValidator(it) }
        emailEditText.setTextPreprocessor(TrimTextFilter())
        emailEditText.hint = hint
        emailEditText.setFloatingLabelText(label)
    }

    override fun showFirstNameField(hint: String, label: String, validators: List<METValidator>) {
        validators.forEach { firstNameEditText.addValidator(it) }
        firstNameEditText.setTextPreprocessor(TrimTextFilter())
        firstNameEditText.hint = hint
        firstNameEditText.setFloatingLabelText(label)
    }

    override fun showLastNameField(hint: String, label: String, validators: List<METValidator>) {
        validators.forEach { surnameEditText.addValidator(it) }
        surnameEditText.setTextPreprocessor(TrimTextFilter())
        surnameEditText.hint = hint
        surnameEditText.setFloatingLabelText(label)
    }

    override fun showEmailError(message: String) {
        emailEditText.error = message
    }

    override fun showFirstNameError(message: String) {
        firstNameEditText.error = message
    }

    override fun showLastNameError(message: String) {
        surnameEditText.error = message
    }

    override fun showPhoneError(message: String) {
        phoneEditText.error = message
    }

    override fun showMessage(message: String) {
        showSnackbar(message)
    }

    override fun showEmail(email: String) {
        emailEditText.setText(email)
    }

    override fun showFirstName(name: String) {
        firstNameEditText.setText(name)
    }

    override fun showLastName(surname: String) {
        surnameEditText.setText(surname)
    }

    /**
     * If the fragment has no view, nothing is shown and the previous snackbar reference is kept.
     */
    private fun showSnackbar(message: String) {
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    /**
     * Unlike the other three fields, the phone field gets no trim preprocessor; the keyboard's
     * done action only hides the keyboard and does not submit.
     */
    override fun showPhoneField(hint: String, label: String, validators: List<METValidator>) {
        validators.forEach { phoneEditText.addValidator(it) }
        phoneEditText.hint = hint
        phoneEditText.setFloatingLabelText(label)
        phoneEditText.setOnEditorActionDoneListener { view?.hideKeyboard() }
    }

    /**
     * Disables all four inputs and both buttons together, for example while a request runs.
     */
    override fun disableUi() {
        super.disableUi()
        ViewCollections.run(textInputs, ViewActions.disableViews())
        ViewCollections.run(disableableButtons, ViewActions.disableViews())
    }

    override fun enableUi() {
        super.enableUi()
        ViewCollections.run(textInputs, ViewActions.enableViews())
        ViewCollections.run(disableableButtons, ViewActions.enableViews())
    }

    /**
     * Dismisses the previous snackbar so an old message does not stay on screen, then drops focus
     * and the keyboard before passing all four current field values to the presenter.
     */
    private fun onOkClicked() {
        snackbar?.dismiss()
        view?.clearFocus()
        view?.hideKeyboard()
        presenter.submit(email, name, surname, phone)
    }

    /**
     * Like email and name, computed at each read from the bound field rather than stored.
     */
    private val surname: String
        get() = surnameEditText.preprocessedText

    private val phone: String
        get() = phoneEditText.preprocessedText
}
