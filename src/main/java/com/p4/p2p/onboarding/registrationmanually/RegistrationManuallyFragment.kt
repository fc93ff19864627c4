/*
 * Renders the manual registration form: first name, last name, email, phone and password fields, a
 * register button, consent and rodo texts, and a button that calls presenter.openRegistration. The
 * presenter sets each field's hint, label and validators through the show...Field methods, reads
 * values back through the getters, and reports errors per field or as a snackbar. Submitting
 * dismisses any snackbar, clears focus, hides the keyboard and calls presenter.register. An
 * inProgress flag tracks the register button's state, is saved in the instance state and is
 * re-applied on recreation.
 */
package com.p4.p2p.onboarding.registrationmanually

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
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.common.SnackbarFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.registrationmanually.di.RegistrationManuallyPresenter
import com.p4.p2p.onboarding.registrationmanually.di.RegistrationManuallyView
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.p4.p2p.utils.view.ViewActions
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class RegistrationManuallyFragment : SnackbarFragment<RegistrationManuallyView, RegistrationManuallyPresenter>(), RegistrationManuallyView {
    private val screenStyle: ToolbarStyle = LiverToolbarStyle
    private val themeColor = BackgroundColor.WHITE

    /**
     * True while the register button shows progress. Only clearErrors sets it true and only
     * clearFocus sets it false, and onViewCreated restores it from the saved state.
     */
    private var inProgress = false

    @BindView(R.id.fragment_registration_manually_first_name_field)
    lateinit var nameEditText: MaterialEditText

    @BindView(R.id.fragment_registration_manually_last_name_field)
    lateinit var surnameEditText: MaterialEditText

    @BindView(R.id.fragment_registration_manually_email_field)
    lateinit var emailEditText: MaterialEditText

    @BindView(R.id.fragment_registration_manually_phone_field)
    lateinit var phoneEditText: MaterialEditText

    @BindView(R.id.fragment_registration_manually_password_field)
    lateinit var passwordEditText: MaterialEditText

    @BindView(R.id.fragment_registration_manually_register_button)
    lateinit var registerButton: ProgressButton

    @BindView(R.id.fragment_registration_manually_consent_info_text)
    lateinit var consentInfoText: TextView

    @BindView(R.id.fragment_registration_manually_rodo_button)
    lateinit var rodoButton: TextView

    @BindView(R.id.fragment_registration_manually_already_have_account_button)
    lateinit var alreadyHaveAccountButton: Button

    /**
     * Holds the same five fields as the single bindings above. isFormValid, enableUi and disableUi
     * work on this list, so a new input must be added here to be validated and toggled.
     */
    @BindViews(R.id.fragment_registration_manually_first_name_field,
            R.id.fragment_registration_manually_last_name_field,
            R.id.fragment_registration_manually_email_field,
            R.id.fragment_registration_manually_phone_field,
            R.id.fragment_registration_manually_password_field)
    lateinit var textInputs: List<@JvmSuppressWildcards MaterialEditText>

    /**
     * The register, already-have-account and rodo buttons, enabled and disabled together with the
     * inputs.
     */
    @BindViews(R.id.fragment_registration_manually_register_button,
            R.id.fragment_registration_manually_already_have_account_button,
            R.id.fragment_registration_manually_rodo_button)
    lateinit var buttons: List<@JvmSuppressWildcards View>
    /**
     * The last snackbar made by showSnackbar, kept so that submitRegistration can dismiss it.
     */
    private var snackbar: Snackbar? = null

    override fun initPresenter() {
        ScreenComponent[requireContext()].inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_manually
    override fun getViewInstance(): RegistrationManuallyView = this

    override val colorMode: BackgroundColor get() {
        return themeColor
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setTitle26(text: String) {
        toolbarTitle.text = text
    }

    override val toolbarStyle: ToolbarStyle
        get() = screenStyle

    override val navigationIconRes: Int
        get() = R.drawable.v_ic_action_back

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key leaves inProgress at false. Example: if the saved value is true,
        // clearErrors below puts the button back into progress.
        savedInstanceState?.getBoolean(inProgressKey, false)?.let { inProgress = it }

        if (inProgress) {
            clearErrors()
        } else {
            clearFocus()
        }
    }

    /**
     * Submit form data after the register button is pressed.
     */
    private fun submitRegistration() {

        // Removes the last snackbar and the keyboard before the presenter is asked to register.
        snackbar?.dismiss()
        view?.clearFocus()
        view?.hideKeyboard()

        presenter.register()
    }

    override fun showFirstNameField(hint: String, label: String, validators: List<METValidator>) {
        // Validators are added and never removed, so calling this twice registers each validator
        // twice.
        for (validator in validators) nameEditText.addValidator(validator)
        // With this preprocessor set, getName returns the preprocessed text. The phone and
        // password fields get no preprocessor.
        nameEditText.setTextPreprocessor(TrimTextFilter())
        nameEditText.hint = hint
        nameEditText.setFloatingLabelText(label)
    }

    override fun showLastNameField(hint: String, label: String, validators: List<METValidator>) {
        for (validator in validators) surnameEditText.addValidator(validator)
        surnameEditText.setTextPreprocessor(TrimTextFilter())
        surnameEditText.hint = hint
        surnameEditText.setFloatingLabelText(label)
    }

    override fun showEmailField(hint: String, label: String, validators: List<METValidator>) {
        for (validator in validators) emailEditText.addValidator(validator)
        emailEditText.setTextPreprocessor(TrimTextFilter())
        emailEditText.hint = hint
        emailEditText.setFloatingLabelText(label)
    }

    override fun showPhoneField(hint: String, label: String, validators: List<METValidator>) {
        for (validator in validators) phoneEditText.addValidator(validator)
        phoneEditText.hint = hint
        phoneEditText.setFloatingLabelText(label)
        // The done action here only hides the keyboard and does not call submitRegistration.
        phoneEditText.setOnEditorActionDoneListener { view?.hideKeyboard() }
    }

    override fun showPasswordField(hint: String, label: String, validators: List<METValidator>) {
        for (validator in validators) passwordEditText.addValidator(validator)
        passwordEditText.hint = hint
        passwordEditText.setFloatingLabelText(label)
    }

    override fun setMainButtonText(text: String) {
        registerButton.setText(text)
        // The click listener is attached here, so the register button does nothing until the
        // presenter sets its text.
        registerButton.setOnClickListener { submitRegistration() }
    }

    override fun setButtonText(text: String) {
        alreadyHaveAccountButton.setMarkdownText(text)
        alreadyHaveAccountButton.setOnClickListener {
            view?.clearFocus()
            view?.hideKeyboard()
            presenter.openRegistration()
        }
    }

    override fun setConsentInfo(text: String) {
        consentInfoText.setMarkdownText(text)
    }

    override fun setRodoInfo(text: String) {
        rodoButton.setMarkdownText(text)
        // Each call installs a new RodoLinkClickListener that holds this fragment.
        rodoButton.setOnClickListener(RodoLinkClickListener(this))
    }

    /**
     * The getters read preprocessedText, so they follow any preprocessor set in the show...Field
     * methods.
     */
    override fun getName(): String {
        return nameEditText.preprocessedText
    }

    override fun getSurname(): String {
        return surnameEditText.preprocessedText
    }

    override fun getEmail(): String {
        return emailEditText.preprocessedText
    }

    override fun getPhone(): String {
        return phoneEditText.preprocessedText
    }

    override fun getPassword(): String {
        return passwordEditText.preprocessedText
    }

    /**
     * Errors are set on the field itself, and nothing in this class resets them.
     */
    override fun showFirstNameError(message: String) {
        nameEditText.error = message
    }

    override fun showLastNameError(message: String) {
        surnameEditText.error = message
    }

    override fun showEmailError(message: String) {
        emailEditText.error = message
    }

    override fun showPhoneError(message: String) {
        phoneEditText.error = message
    }

    override fun showPasswordError(message: String) {
        passwordEditText.error = message
    }

    override fun showMessage(message: String) {
        showSnackbar(message)
    }

    private fun showSnackbar(message: String) {
        // If there is no view, no snackbar is made and the stored one stays unchanged.
        view?.let { view ->
            snackbar = makeSnackbar(view, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    /**
     * Marks the form idle: inProgress becomes false and the register button goes back to idle. The
     * view's focus is not changed here.
     */
    override fun clearFocus() {
        inProgress = false
        registerButton.setIdle()
    }

    /**
     * Marks a request as running: inProgress becomes true and the register button shows progress.
     * Field errors are not touched here.
     */
    override fun clearErrors() {
        inProgress = true
        registerButton.setInProgress()
    }

    override fun onBackAction() {
        presenter.openLoginScreen()
    }

    override fun enableUi() {
        super.enableUi()
        // super runs first, then the five inputs and three buttons are toggled together.
        ViewCollections.run(textInputs, ViewActions.enableViews())
        ViewCollections.run(buttons, ViewActions.enableViews())
    }

    override fun disableUi() {
        super.disableUi()
        ViewCollections.run(textInputs, ViewActions.disableViews())
        ViewCollections.run(buttons, ViewActions.disableViews())
    }

    override fun onDestroyView() {
        // Detaches the phone field's editor listener before the base teardown, so the lambda that
        // refers to this fragment's view is dropped along with the view.
        phoneEditText.setOnEditorActionListener(null)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the flag under the key that onViewCreated reads back.
        outState.putBoolean(inProgressKey, inProgress)
    }

    // Validates every input, also after an invalid one, so all errors are shown.
    override fun isFormValid(): Boolean {
        // Example: if the email is invalid, valid turns false at the third input, yet phone and
        // password are still validated and show their errors, and the result is false.
        return textInputs.fold(true) { valid: Boolean, input: MaterialEditText -> valid and input.validate() }
    }

    companion object {
        /**
         * Bundle key for the inProgress flag, shared by onSaveInstanceState and onViewCreated.
         */
        private val inProgressKey = "RegistrationManuallyFragment&IN_PROGRESS_KEY"
    }
}
