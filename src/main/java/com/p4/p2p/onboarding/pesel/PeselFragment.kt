/*
 * Shows the PESEL entry form and passes the preprocessed input and button actions to the
 * presenter. It renders the presenter's results as a loading state, a field error or a snackbar.
 * The flags inProgress, peselIncorrect, lastError and drawerLocked record which state is showing.
 * They are written to the saved Bundle, so onViewCreated can restore loading or the field error
 * after recreation. drawerLocked and navigationIcon, both changed by presenter callbacks, drive
 * the toolbar. Results from the no-PESEL intro screen arrive through onDataReceived and become
 * presenter calls.
 */
package com.p4.p2p.onboarding.pesel

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.DrawableRes
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.DrawerPresenterActivity
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.common.ToolbarHost
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.navigation2.NoPeselIntroRoutes
import com.p4.p2p.onboarding.pesel.injection.PeselFormView
import com.p4.p2p.onboarding.pesel.injection.PeselView
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class PeselFragment : ChatMenuFragment<PeselFormView, PeselView>(), PeselFormView, ToolbarHost {

    /**
     * A getter, so it reads toolbarMode at call time rather than during construction.
     */
    override val toolbarStyle: LiverToolbarStyle
        get() = toolbarMode

    override fun getViewInstance(): PeselFormView = this

    /**
     * True only after showMnpInfo has locked the drawer, or after that flag is restored from the
     * saved Bundle.
     */
    override fun hasOwnToolbar(): Boolean = drawerLocked

    private val toolbarMode = LiverToolbarStyle
    override val colorMode = BackgroundColor.WHITE
    /**
     * Reads the current navigationIcon, so values set later through setNavigationIcon show up on
     * later reads.
     */
    override val navigationIconRes: Int get() = navigationIcon
    override fun getLayoutId(): Int = R.layout.fragment_pesel

    @BindView(R.id.pesel_continue_button)
    lateinit var continueButton: ProgressButton
    @BindView(R.id.pesel_no_pesel_button)
    lateinit var noPeselTextView: Button
    @BindView(R.id.pesel_input)
    lateinit var peselEditText: MaterialEditText
    @BindView(R.id.pesel_info_text)
    lateinit var copyTextView: TextView

    /**
     * True while a field error is shown; saved so the error reappears after recreation.
     */
    private var peselIncorrect: Boolean = false
    private var inProgress: Boolean = false
    /**
     * Last field error message, reapplied after recreation; empty when none was saved.
     */
    private var lastError: String = ""
    private var snackbar: Snackbar? = null
    /**
     * Set by showMnpInfo and saved across recreation; it controls hasOwnToolbar.
     */
    private var drawerLocked: Boolean = false
    /**
     * Starts as the burger icon. showMnpNotice switches it to close and showInputLayout switches
     * it back.
     */
    private var navigationIcon: Int = R.drawable.v_ic_burger

    /**
     * Clears peselIncorrect and the field error, so a recreation during loading restores only the
     * loading state.
     */
    override fun showLoading() {
        disableUi()
        peselIncorrect = false
        inProgress = true
        continueButton.setInProgress()
        peselEditText.error = null
        noPeselTextView.isEnabled = false
    }

    /**
     * Any other value, including null, is ignored.
     */
    override fun onDataReceived(data: Any?) {
        if (data == NoPeselIntroRoutes.noPeselProceedExtra) {
            presenter.openHelp()
        } else if (data == NoPeselIntroRoutes.noPeselChatExtra) {
            presenter.onChatIconClicked()
        }
    }

    /**
     * Handles the notice by running the back action instead of showing anything.
     */
    override fun showNewUserNotice() {
        onBackAction()
    }

    override fun showMnpNotice() {
        setNavigationIcon(R.drawable.v_ic_action_close)
    }

    override fun showMnpInfo() {
        // The as? cast gives null for other hosts, so the drawer is only locked in a
        // DrawerPresenterActivity, while drawerLocked is set either way.
        drawerLocked = true
        (activity as? DrawerPresenterActivity<*, *>)?.lockDrawer()
    }

    override fun showInputLayout() {
        setNavigationIcon(R.drawable.v_ic_burger)
    }

    /**
     * Extends the base enabling to the no-PESEL button.
     */
    override fun enableUi() {
        super.enableUi()
        noPeselTextView.isEnabled = true
    }

    override fun disableUi() {
        super.disableUi()
        noPeselTextView.isEnabled = false
    }

    /**
     * Writes the four state flags under the class-prefixed keys from the companion object.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(inProgressKey, inProgress)
        outState.putBoolean(peselIncorrectKey, peselIncorrect)
        outState.putString(lastErrorKey, lastError)
        outState.putBoolean(drawerLockedKey, drawerLocked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only runs on recreation. inProgress takes precedence, so a saved true/true pair restores
        // loading and no field error.
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(inProgressKey)
            peselIncorrect = savedInstanceState.getBoolean(peselIncorrectKey)
            // getString returns null for a missing key, so it falls back to an empty message.
            lastError = savedInstanceState.getString(lastErrorKey) ?: ""
            drawerLocked = savedInstanceState.getBoolean(drawerLockedKey)
            // Restore the loading or field error state from before recreation
            if (inProgress) {
                showLoading()
            } else if (peselIncorrect) {
                showFieldError(lastError)
            }
        }
    }

    override fun onDestroyView() {
        // Removes the editor and click listeners set in setInputField and setMainButtonText before
        // the base class tears down the view.
        peselEditText.setOnEditorActionListener(null)
        continueButton.setOnClickListener(null)
        super.onDestroyView()
    }

    private fun showSnackbar(message: String) {
        // Keeps the snackbar so submitPesel can dismiss it; nothing is shown while the fragment
        // has no view.
        view?.apply {
            snackbar = makeSnackbar(this, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    override fun setScreenTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun setInfo(text: String) {
        copyTextView.setMarkdownText(text)
    }

    /**
     * Also installs the submit listener, so the button does nothing until the presenter sets its
     * text.
     */
    override fun setMainButtonText(text: String) {
        continueButton.setText(text)
        continueButton.setOnClickListener { submitPesel() }
    }

    /**
     * Clears focus and hides the keyboard before asking the presenter for the next step.
     */
    override fun setSecondaryButtonText(text: String) {
        noPeselTextView.setMarkdownText(text)
        noPeselTextView.setOnClickListener {
            view?.clearFocus()
            peselEditText.hideKeyboard()
            presenter.openNextStep()
        }
    }

    /**
     * Ends loading without marking a field error, then shows the message as a long snackbar.
     */
    override fun showMessage(message: String) {
        enableUi()
        peselIncorrect = false
        inProgress = false
        noPeselTextView.isEnabled = true
        continueButton.setIdle()
        showSnackbar(message)
    }

    /**
     * Ends loading and stores the message in lastError so onSaveInstanceState can keep it.
     */
    override fun showFieldError(message: String) {
        enableUi()
        peselIncorrect = true
        inProgress = false
        noPeselTextView.isEnabled = true
        peselEditText.error = message
        lastError = message
        continueButton.setIdle()
    }

    /**
     * Returns the text after the preprocessor set in setInputField, not the raw field text.
     */
    private fun readPesel(): String {
        return peselEditText.preprocessedText
    }

    /**
     * The result depends on the validators added through setInputField.
     */
    override fun isInputValid(): Boolean {
        return peselEditText.validate()
    }

    /**
     * Validators are added to those already present. The keyboard Done action submits the same way
     * as the continue button.
     */
    override fun setInputField(hint: String, label: String, validators: List<METValidator>) {
        for (validator in validators) {
            peselEditText.addValidator(validator)
        }
        peselEditText.setTextPreprocessor(TrimTextFilter())
        peselEditText.hint = hint
        peselEditText.setFloatingLabelText(label)
        peselEditText.setOnEditorActionDoneListener { submitPesel() }
    }

    fun setNavigationIcon(@DrawableRes icon: Int) {
        navigationIcon = icon
    }

    /**
     * Goes to presenter.proceed whether the burger or close icon is shown.
     */
    override fun onNavigationClicked() {
        presenter.proceed()
    }

    /**
     * Dismisses any visible snackbar and hides the keyboard before submitting the preprocessed
     * input.
     */
    internal fun submitPesel() {
        snackbar?.dismiss()
        view?.clearFocus()
        peselEditText.hideKeyboard()
        presenter.submitPesel(readPesel())
    }

    override fun initPresenter() {
        // Injects dependencies through the activity's screen component.
        ScreenComponent[activity].inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * Each key is prefixed with the class simple name, for example
     * "PeselFragment&IN_PROGRESS_KEY", to keep it apart from other entries in the shared Bundle.
     */
    companion object {
        private val peselIncorrectKey = PeselFragment::class.java.simpleName + "&PESEL_INCORRECT_KEY"
        private val inProgressKey = PeselFragment::class.java.simpleName + "&IN_PROGRESS_KEY"
        private val lastErrorKey = PeselFragment::class.java.simpleName + "&LAST_ERROR_KEY"
        private val drawerLockedKey = PeselFragment::class.java.simpleName + "&IS_DRAWER_LOCKED"
    }
}
