/*
 * Shows a screen that collects a contact phone number and hands its submission to the presenter.
 * The presenter sets up the field's label, hint and validators, the headline, the info text and
 * the button label, then reads phoneNumber and isPhoneValid back from the view. A submit, from
 * either the main button or the keyboard's Done action, clears the message snackbar, focus and
 * keyboard before calling presenter.onNext. showProgress and hideProgress toggle the inProgress
 * flag together with the enabled state of the buttons, and the flag survives recreation through
 * the saved instance state.
 */
package com.p4.p2p.onboarding.uber.contactphone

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
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.uber.contactphone.screen.ContactPhonePresenter
import com.p4.p2p.onboarding.uber.contactphone.screen.ContactPhoneView
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class ContactPhoneFragment : ClickableFragment<ContactPhoneView, ContactPhonePresenter>(), ContactPhoneView {

    @BindView(R.id.phone_number) lateinit var phoneNumberEditText : MaterialEditText
    @BindView(R.id.close) lateinit var closeButton : ImageView
    @BindView(R.id.headline) lateinit var headlineTextView : TextView
    @BindView(R.id.info) lateinit var infoTextView : TextView
    @BindView(R.id.main_button) lateinit var mainButton : ProgressButton

    /**
     * Restored in onViewCreated and written in onSaveInstanceState. It decides in onBackAction
     * whether the screen or the whole activity closes.
     */
    private var inProgress: Boolean = false
    /**
     * Kept so that a new submit can dismiss the message shown by showMessage; it is null until the
     * first message appears.
     */
    private var snackbar: Snackbar? = null

    /**
     * Returns the field's text after the TrimTextFilter preprocessor set in setPhoneField has been
     * applied.
     */
    override val phoneNumber: String get() {
        return phoneNumberEditText.preprocessedText
    }

    private fun submitPhoneNumber() {
        if (snackbar != null) {
            snackbar!!.dismiss()
        }
        view?.clearFocus()
        phoneNumberEditText.hideKeyboard()
        presenter.onNext()
    }

    override fun initPresenter() {
        ScreenComponent[activity].inject(this)
    }

    // While a submission is in progress the whole activity is closed instead of dismissing the screen
    override fun onBackAction() {
        if (!inProgress) {
            presenter.dismiss()
        } else {
            activity!!.finish()
        }
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setButtonText(text: String) {
        mainButton.setText(text)
        // The submit handler is attached only when the presenter supplies the label, so the button
        // has no action before that.
        mainButton.setOnClickListener { submitPhoneNumber() }
    }

    override fun setInfoText(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun setHeadline(text: String) {
        headlineTextView.setMarkdownText(text)
    }

    override fun setPhoneField(label: String, hint: String, validators: List<METValidator>) {
        // Each validator is added to the field, and isPhoneValid later runs them all through
        // validate().
        for (validator in validators) {
            phoneNumberEditText.addValidator(validator)
        }
        phoneNumberEditText.setTextPreprocessor(TrimTextFilter())
        phoneNumberEditText.setHint(hint)
        phoneNumberEditText.setFloatingLabelText(label)
        // Pressing Done on the keyboard submits the same way as the main button.
        phoneNumberEditText.setOnEditorActionDoneListener { submitPhoneNumber() }
    }

    override fun enableUi() {
        super.enableUi()
        // After the base class behaviour runs, the main and close buttons are enabled again so
        // that a new submit or a dismiss is possible.
        mainButton.isEnabled = true
        closeButton.isEnabled = true
    }

    override fun setPhoneNumber(phoneNumber: String) {
        phoneNumberEditText.setText(phoneNumber)
    }

    override fun disableUi() {
        super.disableUi()
        mainButton.isEnabled = false
        closeButton.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener { presenter.dismiss() }

        // Only a recreated fragment restores the flag; on a first start it stays false.
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(IN_PROGRESS_KEY)
        }
    }

    override fun showMessage(message: String) {
        val view = view
        // Without a view no snackbar is created, and the previous reference is kept.
        if (view != null) {
            snackbar = makeSnackbar(view, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun hideProgress() {
        // Clearing the flag sends back presses to presenter.dismiss() again, and the button leaves
        // its progress state.
        inProgress = false
        enableUi()
        mainButton.setIdle()
    }

    override val isPhoneValid: Boolean get() {
        return phoneNumberEditText.validate()
    }

    override fun showProgress() {
        // While the flag is true, back finishes the activity and both buttons stay disabled until
        // hideProgress runs.
        inProgress = true
        disableUi()
        mainButton.setInProgress()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_number
    }

    override fun getViewInstance(): ContactPhoneFragment {
        return this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onBackAction still picks the same path after the fragment is recreated.
        outState.putBoolean(IN_PROGRESS_KEY, inProgress)
    }

    companion object {
        /**
         * Key under which inProgress is stored in the saved state bundle.
         */
        private const val IN_PROGRESS_KEY = "ContactPhoneFragment&IN_PROGRESS_KEY"
    }
}
