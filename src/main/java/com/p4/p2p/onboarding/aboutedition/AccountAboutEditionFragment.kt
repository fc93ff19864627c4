/*
 * Shows an onboarding form for first name, last name, identity document type and identity number,
 * and hands every decision to the presenter. The presenter sets up each field through the show
 * methods with a hint, label, value and validators. It reads the entered values back through the
 * getters, which return text after the TrimTextFilter preprocessor. The main button and the
 * keyboard Done action both go through onContinueClicked to presenter.onSaveClicked, and back goes
 * to presenter.onSkipClicked. showEmptyFieldsWarning sets the inputsLocked flag, which changes how
 * enableUi behaves for the rest of the fragment's life.
 */
package com.p4.p2p.onboarding.aboutedition

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.api.onboarding.checkpoints.DocumentType
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.PopupPickerView
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.navigation2.AccountMenuItems
import com.p4.p2p.onboarding.aboutedition.aboutedition.presenter.AboutEditionPresenter
import com.p4.p2p.onboarding.aboutedition.aboutedition.presenter.AboutEditionView
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class AccountAboutEditionFragment : ChatMenuFragment<AboutEditionView, AboutEditionPresenter>(), AboutEditionView {

    override fun getLayoutId() = R.layout.fragment_account_about_edition
    override val toolbarStyle = SnowToolbarStyle
    override val navigationIconRes = R.drawable.v_ic_action_back
    override val colorMode = BackgroundColor.WHITE

    override fun getViewInstance() = this

    @BindView(R.id.first_name)
    lateinit var firstNameEditText: MaterialEditText

    @BindView(R.id.last_name)
    lateinit var lastNameEditText: MaterialEditText

    @BindView(R.id.identity_number)
    lateinit var identityNumberEditText: MaterialEditText

    @BindView(R.id.identity_type)
    lateinit var identityTypePicker: PopupPickerView

    @BindView(R.id.info_text)
    lateinit var infoTextView: TextView

    @BindView(R.id.save_button)
    lateinit var mainButton: ProgressButton

    /**
     * Reads back the title that toBundle stored under KEY_BACK_OPTIONS. With no arguments, null is
     * passed to fromTitle.
     */
    override val nextCheckpoint: AccountMenuItems.AccountMenuItem?
        get() = AccountMenuItems.AccountMenuItem.fromTitle(arguments?.getString(KEY_BACK_OPTIONS))

    override val firstName: String
        get() = firstNameEditText.preprocessedText

    override val lastName: String
        get() = lastNameEditText.preprocessedText

    override val identityNumber: String
        get() = identityNumberEditText.preprocessedText

    override val identityType: String
        get() = identityTypePicker.selectedValue

    private var snackbar: Snackbar? = null
    /**
     * Set only by showEmptyFieldsWarning and never cleared here, so once it is set enableUi leaves
     * the identity picker and number field disabled.
     */
    private var inputsLocked: Boolean = false

    /**
     * Stores the item's title, so AccountMenuItem.fromTitle must accept titles for nextCheckpoint to
     * read it back. Any other state gives no bundle.
     */
    override fun toBundle(state: Any?): Bundle? = (state as? AccountMenuItems.AccountMenuItem)?.let {
        Bundle().apply {
            putString(KEY_BACK_OPTIONS, it.title)
        }
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun initPresenter() = ScreenComponent.get(activity).inject(this)

    /**
     * The name fields are always re-enabled. For example, after showEmptyFieldsWarning, a
     * disableUi and enableUi pair brings back only the two name fields.
     */
    override fun enableUi() {
        super.enableUi()
        firstNameEditText.isEnabled = true
        lastNameEditText.isEnabled = true
        if (!inputsLocked) {
            identityTypePicker.isEnabled = true
            identityNumberEditText.isEnabled = true
        }
    }

    /**
     * Disables all four inputs whatever the value of inputsLocked, so only enableUi needs to check
     * the flag.
     */
    override fun disableUi() {
        super.disableUi()
        firstNameEditText.isEnabled = false
        lastNameEditText.isEnabled = false
        identityTypePicker.isEnabled = false
        identityNumberEditText.isEnabled = false
    }

    override fun setScreenTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun setButtonText(text: String) {
        mainButton.setText(text)
        // In the code here, the button's click handler is attached only by this call, so the
        // button does not submit until the presenter sets its text.
        mainButton.setOnClickListener { onContinueClicked() }
    }

    override fun showInfoMessage(text: String) {
        infoTextView.setMarkdownText(text)
    }

    override fun showFirstNameField(hint: String, label: String, firstName: String, validators: List<METValidator>) {
        // Validators are added without clearing earlier ones, so calling this twice runs each
        // validator twice. The last-name setup below works the same way.
        validators.forEach { firstNameEditText.addValidator(it) }
        firstNameEditText.setTextPreprocessor(TrimTextFilter())
        firstNameEditText.hint = hint
        firstNameEditText.setFloatingLabelText(label)
        firstNameEditText.setText(firstName)
    }

    override fun showLastNameField(hint: String, label: String, lastName: String, validators: List<METValidator>) {
        validators.forEach { lastNameEditText.addValidator(it) }
        lastNameEditText.setTextPreprocessor(TrimTextFilter())
        lastNameEditText.hint = hint
        lastNameEditText.setFloatingLabelText(label)
        lastNameEditText.setText(lastName)
    }

    override fun showIdentityTypePicker(title: String,
                                        hint: String,
                                        options: List<Pair<String, Int>>,
                                        selectedIdentityType: Int,
                                        validators: List<METValidator>) {
        identityTypePicker.setLabel(title)
        identityTypePicker.setHint(hint)
        validators.forEach { identityTypePicker.addValidator(it) }
        // Each option is shown with the label of the DocumentType that fromId returns for it.
        identityTypePicker.setOptions(options) { DocumentType.fromId(it).label }
        identityTypePicker.setSelectedTypeId(selectedIdentityType)
        // The presenter learns of the new type through this listener, and can then rebuild the
        // number field with validators for that type.
        identityTypePicker.setOnItemSelectedListener { presenter.onIdentityTypeSelected(it) }
    }

    override fun showIdentityNumberError(message: String) {
        identityNumberEditText.error = message
    }

    override fun showFirstNameError(message: String) {
        firstNameEditText.error = message
    }

    override fun showLastNameError(message: String) {
        lastNameEditText.error = message
    }

    override fun showIdentityNumberField(hint: String, label: String, identityNumber: String, validators: List<METValidator>) {
        // Clearing first means that setting the field up again, for example for another document
        // type, replaces the old rules instead of adding to them.
        identityNumberEditText.clearValidators()
        validators.forEach { identityNumberEditText.addValidator(it) }
        identityNumberEditText.setTextPreprocessor(TrimTextFilter())
        identityNumberEditText.hint = hint
        identityNumberEditText.setFloatingLabelText(label)
        identityNumberEditText.setText(identityNumber)
        // Pressing Done on the keyboard in this field does the same as tapping the main button.
        identityNumberEditText.setOnEditorActionDoneListener { onContinueClicked() }
    }

    // Every check runs so that each field shows its own error.
    override fun isIdentityNumberValid() = isEmptyIdentityAllowed() and identityTypePicker.validate() and identityNumberEditText.validate()

    /**
     * Uses non-short-circuit and, so both name fields validate and show their errors. The result
     * is true only if both pass.
     */
    override fun isEmptyIdentityAllowed(): Boolean {
        return firstNameEditText.validate() and lastNameEditText.validate()
    }

    override fun showEmptyFieldsWarning() {
        // Locks the identity inputs for good and makes the last-name field the final input. Its
        // Done key submits the form, while Done in the number field no longer does.
        inputsLocked = true
        identityTypePicker.isEnabled = false
        identityNumberEditText.isEnabled = false
        // activity!! throws if the fragment is not attached when the presenter calls this.
        identityNumberEditText.setDisabledUnderlineColor(ContextCompat.getColor(activity!!, R.color.liver_a30))
        identityNumberEditText.setFloatingLabelTextColor(ContextCompat.getColor(activity!!, R.color.liver_a30))
        // Removes the Done handler set in showIdentityNumberField, so that field can no longer
        // submit.
        identityNumberEditText.setOnEditorActionListener(null)
        lastNameEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        lastNameEditText.setOnEditorActionDoneListener { onContinueClicked() }
    }

    override fun showMessage(message: String) {
        // Nothing is shown once the view is gone. The reference is kept so that onContinueClicked
        // can dismiss the message.
        view?.let {
            snackbar = makeSnackbar(it, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun showLoading() {
        mainButton.setInProgress()
    }

    override fun hideLoading() {
        mainButton.setIdle()
    }

    override fun onDestroyView() {
        // Drops the editor-action listeners, which call back into this fragment, before the base
        // class tears the view down.
        identityNumberEditText.setOnEditorActionListener(null)
        lastNameEditText.setOnEditorActionListener(null)
        super.onDestroyView()
    }

    /**
     * Before saving, it dismisses any visible snackbar, clears focus and closes the keyboard, so
     * the presenter's next message or error is not covered.
     */
    private fun onContinueClicked() {
        snackbar?.dismiss()
        view?.clearFocus()
        view?.hideKeyboard()
        presenter.onSaveClicked()
    }

    override fun onBackAction() {
        // Back does not simply leave the screen; the presenter treats it as skipping this step.
        presenter.onSkipClicked()
    }

    companion object {
        /**
         * This key is shared by toBundle and nextCheckpoint, so both must keep using the same key.
         */
        private const val KEY_BACK_OPTIONS = "KEY_BACK_OPTIONS"
    }
}
