/*
 * Shows a form where the user enters an email address to request a password-reset link, and passes
 * that address to the presenter. The presenter fills in the headline, info text, email field,
 * buttons and success text through the show methods. The submit button and the keyboard Done
 * action both go through submitEmail, which validates the field and then calls presenter.onReady.
 * The prefilled address arrives in the fragment arguments, which toBundle builds from
 * EmailArguments under KEY_EMAIL. The last snackbar shown is kept so that submitting or dismissing
 * can hide it first.
 */
package com.p4.p2p.onboarding.resetpasswordprovideemail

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
import com.p4.p2p.common.ButtonToggleFragment
import com.p4.p2p.common.widget.MorphingViewAnimator
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.resetpasswordprovideemail.inject.PresenterContract
import com.p4.p2p.onboarding.resetpasswordprovideemail.inject.ResetPasswordView
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.p4.p2p.utils.showKeyboard
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class ResetPasswordProvideEmailFragment : ButtonToggleFragment<ResetPasswordView, PresenterContract>(), ResetPasswordView {

    /**
     * Set by showMessage and null until a message is shown; submitEmail and the dismiss click call
     * dismiss on it before moving on.
     */
    private var snackbar: Snackbar? = null

    @BindView(R.id.headline)
    lateinit var headlineTextView: TextView

    @BindView(R.id.info_text)
    lateinit var infoTextView: TextView

    @BindView(R.id.email_field)
    lateinit var emailEditText: MaterialEditText

    @BindView(R.id.submit_button_progress)
    override lateinit var progressButton: ProgressButton

    /**
     * Bound from the submit_button id, but the class exposes it only as submitView.
     */
    @BindView(R.id.submit_button)
    lateinit var closeButton: ImageView

    @BindView(R.id.success_text_view)
    lateinit var successTextView: TextView

    @BindView(R.id.back_button)
    lateinit var dismissButton: Button

    @BindView(R.id.morphing_view_animator)
    lateinit var viewAnimator: MorphingViewAnimator

    // Submits only when the entered address passes the field's validators.
    private fun submitEmail() {
        // validate() runs the validators added in showEmailField; if the address is invalid,
        // nothing is sent and the screen stays as it is.
        if (emailEditText.validate()) {
            snackbar?.dismiss()
            view?.clearFocus()
            emailEditText.hideKeyboard()
            presenter.onReady()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_reset_password_provide_email

    override fun initPresenter() {
        ScreenComponent[getActivity()].inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun getViewInstance(): ResetPasswordView = this

    override val submitView: ImageView
        get() = closeButton

    override fun showSubmitButton(text: String) {
        progressButton.setText(text)
        // Clicks on this button and the Done action set in showEmailField both end up in
        // submitEmail, so the same validation runs for each.
        progressButton.setOnClickListener { submitEmail() }
    }

    override fun showDismissButton(text: String) {
        dismissButton.setMarkdownText(text)
        dismissButton.setOnClickListener {
            snackbar?.dismiss()
            presenter.dismiss()
        }
    }

    override val toggleButton: Button get() {
        return dismissButton
    }

    override val morphingAnimator: MorphingViewAnimator
        get() = viewAnimator

    override fun showHeadline(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun showInfo(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override val email: String
        get() = emailEditText.getPreprocessedText()
    override val initialEmail: String
        get() {
            // arguments!! throws if the fragment has no arguments; a bundle without KEY_EMAIL
            // gives an empty string.
            val string = arguments!!.getString(KEY_EMAIL)
            return string ?: ""
        }

    override fun showSuccess(text: String) {
        successTextView.setMarkdownText(text)
    }

    override fun showEmailField(label: String, hint: String, initialEmail: String, validators: List<METValidator>) {
        with(emailEditText) {
            setFloatingLabelText(label)
            setHint(hint)

            // With a non-blank prefill, the field is filled and the keyboard hidden; with an empty
            // or whitespace-only prefill, the field takes focus and the keyboard opens.
            if (initialEmail.isNotBlank()) {
                setText(initialEmail)
                view?.clearFocus()
                emailEditText.hideKeyboard()
            } else {
                requestFocus()
                emailEditText.showKeyboard()
            }

            // addValidator appends to the validators the field already holds; validate() in
            // submitEmail checks all of them.
            validators.forEach { s -> addValidator(s) }
            setTextPreprocessor(TrimTextFilter())
            setOnEditorActionDoneListener { submitEmail() }
        }
    }

    class EmailArguments(val email: String)

    override fun toBundle(args: Any?): Bundle? {
        /**
         * Any args that are not EmailArguments, including null, produce no bundle.
         */
        val emailArguments = args as? EmailArguments ?: return null
        return Bundle().apply {
            putString(KEY_EMAIL, emailArguments.email)
        }
    }

    override fun showMessage(message: String): Unit {
        // With no view attached, the message is dropped and snackbar keeps its earlier value.
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    companion object {
        /**
         * toBundle writes the address under this key and initialEmail reads it back.
         */
        private const val KEY_EMAIL = "ResetPasswordProvideEmailFragment&KEY_EMAIL"
    }
}
