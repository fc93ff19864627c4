/*
 * Manual email-and-password login screen that serves as the LoginView for LoginPresenter. The
 * presenter pushes configuration in through the show and set methods: hints, labels, validators
 * and button copy. The fragment wires each button and the password field's done action back to
 * presenter calls. Submitting dismisses any shown snackbar, drops focus and the keyboard, then
 * passes the preprocessed email and the password to loginWithCredentials. showLoading and
 * hideLoading lock and unlock every input while a request runs. A back route travels in the
 * arguments under KEY_BACK_OPTIONS: toBundle writes it and navigationData reads it.
 */
package com.p4.p2p.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.login.auth.LoginPresenter
import com.p4.p2p.login.auth.LoginView
import com.p4.p2p.navigation2.RouteActions
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.p4.resources.R
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class LoginManuallyFragment : ChatMenuFragment<LoginView, LoginPresenter>(), LoginView {

    @BindView(R.id.email) lateinit var emailEditText: MaterialEditText

    @BindView(R.id.password) lateinit var passwordEditText: MaterialEditText

    @BindView(R.id.login) lateinit var loginButton: ProgressButton

    @BindView(R.id.dont_have_account) lateinit var dontHaveAccountButton: Button

    @BindView(R.id.reset_password) lateinit var resetPasswordButton: Button

    private val snowToolbarStyle = SnowToolbarStyle
    private val statusBarColor = BackgroundColor.WHITE

    private var snackbar: Snackbar? = null

    override fun getLayoutId(): Int = R.layout.fragment_login_manually

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun initPresenter() {
        // Injection needs an attached context, since requireContext throws otherwise, and must
        // happen before the presenter is used.
        ScreenComponent[requireContext()].inject(this)
    }

    override fun getViewInstance(): LoginView = this

    /**
     * Returns the text after the preprocessor attached in showEmailField has been applied.
     */
    override fun getEmail(): String = emailEditText.preprocessedText

    fun getPassword(): String = passwordEditText.preprocessedText


    override val toolbarStyle get() = snowToolbarStyle

    override val colorMode get() = statusBarColor

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    override fun setTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun showEmailField(hint: String, label: String, validators: List<METValidator>) {
        // attach validators
        validators.forEach {
            // Validators are added, not replaced, so each call to showEmailField adds to what
            // validate() checks.
            emailEditText.addValidator(it)
        }
        // attach preprocessor
        emailEditText.setTextPreprocessor(TrimTextFilter())
        emailEditText.hint = hint
        emailEditText.setFloatingLabelText(label)
    }

    override fun showPasswordField(hint: String,
                                   label: String,
                                   validators: List<METValidator>) {
        // attach validators
        validators.forEach {
            passwordEditText.addValidator(it)
        }
        passwordEditText.hint = hint
        passwordEditText.setFloatingLabelText(label)

        // The keyboard's done action on the password field submits the same way as the login
        // button.
        passwordEditText.setOnEditorActionDoneListener() { submitLogin() }
    }

    override fun showPasswordError(message: String) {
        passwordEditText.error = message
    }

    override fun setLoginButtonText(text: String) {
        loginButton.apply {
            this.setText(text)
            // The click listener is attached only here, so the login button does nothing until the
            // presenter sets its text.
            setOnClickListener { submitLogin() }
        }
    }

    override fun setResetButtonText(text: String) {
        resetPasswordButton.apply {
            this.setMarkdownText(text)
            setOnClickListener {
                presenter.openResetPassword()
            }
        }
    }

    override fun setRegisterButtonText(text: String) {
        dontHaveAccountButton.apply {
            this.setMarkdownText(text)
            setOnClickListener {
                presenter.navigateToCheckpoint()
            }
        }
    }

    /**
     * `and` does not short-circuit, so validate() runs on both fields even when the email check fails.
     */
    override fun isInputValid() = emailEditText.validate() and passwordEditText.validate()

    override fun showLoading() {
        disableUi()
        // Clearing errors keeps stale validation messages from showing while the request is
        // pending.
        emailEditText.error = null
        emailEditText.isEnabled = false
        passwordEditText.error = null
        passwordEditText.isEnabled = false

        loginButton.isEnabled = false
        dontHaveAccountButton.isEnabled = false
        resetPasswordButton.isEnabled = false

        loginButton.setInProgress()
    }

    override fun hideLoading() {
        // Re-enables everything showLoading disabled; field errors it cleared are not restored.
        enableUi()
        emailEditText.isEnabled = true
        passwordEditText.isEnabled = true

        loginButton.isEnabled = true
        dontHaveAccountButton.isEnabled = true
        resetPasswordButton.isEnabled = true

        loginButton.setIdle()
    }

    override fun showMessage(message: String) {
        view?.let {
            // Only the latest snackbar is kept so submitLogin can dismiss it; nothing is shown
            // when the fragment has no view.
            snackbar = makeSnackbar(it,
                    message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    private fun submitLogin() {
        snackbar?.dismiss()
        // Dropping focus before hiding the keyboard keeps a field from reopening it.
        view?.clearFocus()
        emailEditText.hideKeyboard()

        presenter.loginWithCredentials(getEmail(), getPassword())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object;

    override val navigationData: RouteActions.Route?
        get() = RouteActions.Route.find(arguments?.getString("KEY_BACK_OPTIONS"))

    override fun onBackAction() {
        // Back is handed to the presenter's openNextScreen.
        presenter.openNextScreen()
    }

    override fun toBundle(`object`: Any?): Bundle? {
        // Only a Route becomes a bundle, stored under the same key navigationData reads; any other
        // object, or null, yields no bundle.
        return if (`object` is RouteActions.Route) {
            val bundle = Bundle()
            bundle.putString("KEY_BACK_OPTIONS", `object`.label)
            bundle
        } else null
    }
}
