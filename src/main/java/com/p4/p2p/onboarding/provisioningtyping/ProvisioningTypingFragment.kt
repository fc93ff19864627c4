/*
 * Screen where the user types a value that the presenter provisions through provisionSim, with its
 * labels, validators, button texts, caption and info set by the presenter through the view
 * callbacks. The fragment tracks one of three display states: in progress, a field error with its
 * message, or idle. Every state method sets both flags, and the flags and message are saved and
 * restored across recreation. Back navigation goes to the presenter's dialog, and the fragment
 * requires a back-options argument that toBundle builds from a ProvisioningScreen.
 */
package com.p4.p2p.onboarding.provisioningtyping

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.navigation2.ProvisioningScreens.ProvisioningScreen
import com.p4.p2p.onboarding.provisioningtyping.card.QrCardDrawable
import com.p4.p2p.onboarding.provisioningtyping.provisioning.ProvisioningTypingPresenter
import com.p4.p2p.onboarding.provisioningtyping.provisioning.ProvisioningTypingView
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class ProvisioningTypingFragment : ChatMenuFragment<ProvisioningTypingView, ProvisioningTypingPresenter>(),
        ProvisioningTypingView {

    companion object {
        private const val simNumberIncorrectKey =
                "ProvisioningTypingFragment&SIM_NUMBER_INCORRECT_KEY"
        private const val inProgressKey = "ProvisioningTypingFragment&IN_PROGRESS_KEY"
        private const val lastErrorKey = "ProvisioningTypingFragment&LAST_ERROR_KEY"
    }

    /**
     * The snackbar shown most recently, kept so that validateAndSubmit can dismiss it before a new
     * submission; it stays null until showMessage runs.
     */
    private var snackbar: Snackbar? = null
    /**
     * These two flags are never both set by the state methods below, so onViewCreated restores at
     * most one of the two states.
     */
    private var simNumberIncorrect = false
    private var inProgress = false
    /**
     * The message is kept even after simNumberIncorrect is cleared, but onViewCreated only shows
     * it again while that flag is true.
     */
    private var lastError = ""

    override val toolbarStyle: ToolbarStyle = LiverToolbarStyle

    override val colorMode = BackgroundColor.WHITE

    @BindView(R.id.provisioning_coordinator)
    lateinit var coordinator: CoordinatorLayout

    @BindView(R.id.img_provisioning)
    lateinit var cardImage: ImageView

    @BindView(R.id.input_text_field)
    lateinit var textField: MaterialEditText

    @BindView(R.id.text_button)
    lateinit var textButton: Button

    @BindView(R.id.main_button)
    lateinit var mainButton: ProgressButton

    @BindView(R.id.txt_info)
    lateinit var infoTextView: TextView

    override fun getLayoutId() = R.layout.fragment_provisioning_typing

    override fun getViewInstance() = this

    override val navigationIconRes = R.drawable.v_ic_action_back

    /**
     * Reads back the enum name that toBundle stored under the same key.
     */
    override val dialogCallback: ProvisioningScreen?
        get() = ProvisioningScreen.fromName(arguments?.getString("KEY_BACK_OPTIONS"))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Checked before super.onCreate: dialogCallback reads this key, and toBundle is what
        // writes it from a ProvisioningScreen name.
        if (arguments?.containsKey("KEY_BACK_OPTIONS") != true) {
            throw IllegalStateException("back options value required in arguments")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restore the progress or field error shown before recreation
        savedInstanceState?.apply {
            inProgress = getBoolean(inProgressKey)
            simNumberIncorrect = getBoolean(simNumberIncorrectKey)
            lastError = getString(lastErrorKey) ?: ""
            // Progress takes precedence, so a field error is only restored when no request was
            // running.
            if (inProgress) {
                showProgress()
            } else if (simNumberIncorrect) {
                showFieldError(lastError)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putBoolean(inProgressKey, inProgress)
            putBoolean(simNumberIncorrectKey, simNumberIncorrect)
            putString(lastErrorKey, lastError)
        }
    }

    /**
     * Both click listeners hold this fragment, so they are detached here to drop those references
     * from the views before the view hierarchy goes away.
     */
    override fun onDestroyView() {
        textField.setOnEditorActionListener(null)
        mainButton.setOnClickListener(null)
        textButton.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onBackAction() {
        presenter.showDialog()
    }

    override fun bindViews(view: View): Unbinder = ButterKnife.bind(this, view)

    override fun initPresenter() {
        ScreenComponent.getScreenComponent(requireContext()).inject(this)
    }

    override fun setTitle24(text: String) {
        toolbarTitle.text = text
    }

    override fun disableUi() {
        super.disableUi()
        textField.isEnabled = false
        textButton.isEnabled = false
    }

    override fun setInfo(text: String) {
        infoTextView.setMarkdownText(text)
    }

    /**
     * The input is re-enabled so that the user can correct the value, and the message is stored so
     * that the error survives recreation.
     */
    override fun showFieldError(message: String) {
        enableUi()
        simNumberIncorrect = true
        inProgress = false
        textField.error = message
        lastError = message
        mainButton.setIdle()
    }

    override fun enableUi() {
        super.enableUi()
        textField.isEnabled = true
        textButton.isEnabled = true
    }

    /**
     * The field error is cleared visually. lastError is left in place, but it is no longer
     * restored because simNumberIncorrect is now false.
     */
    override fun showProgress() {
        disableUi()
        simNumberIncorrect = false
        inProgress = true
        mainButton.setInProgress()
        textField.error = null
    }

    override fun hideProgress() {
        enableUi()
        simNumberIncorrect = false
        inProgress = false
        mainButton.setIdle()
    }

    /**
     * The message appears only in a long snackbar and is not saved, so it is lost if the fragment
     * is recreated.
     */
    override fun showMessage(message: String) {
        enableUi()
        simNumberIncorrect = false
        inProgress = false
        mainButton.setIdle()
        showSnackbar(message)
    }

    /**
     * Validators are added, not replaced, so a second call keeps the earlier ones as well. The
     * trim preprocessor makes preprocessedText the trimmed text that validateAndSubmit sends.
     */
    override fun setTextField(label: String, hint: String, validators: List<METValidator>) {
        textField.setFloatingLabelText(label)
        textField.hint = hint
        for (validator in validators) {
            textField.addValidator(validator)
        }
        textField.setTextPreprocessor(TrimTextFilter())
        // The keyboard Done action takes the same path as the main button.
        textField.setOnEditorActionDoneListener {
            validateAndSubmit()
        }
    }

    /**
     * Nothing reaches the presenter unless every validator accepts the text. The order matters:
     * the stale snackbar is dismissed, focus and the keyboard are dropped, and only then does the
     * presenter receive the trimmed text.
     */
    internal fun validateAndSubmit() {
        if (textField.validate()) {
            snackbar?.dismiss()
            view?.clearFocus()
            textField.hideKeyboard()
            presenter.provisionSim(textField.preprocessedText)
        }
    }

    override fun setMainButtonText(text: String) {
        mainButton.setText(text)
        // The click listener is attached only here, so the main button does nothing until the
        // presenter has set its text.
        mainButton.setOnClickListener(MainButtonClickListener(this))
    }

    /**
     * Only a ProvisioningScreen produces arguments. Any other data gives null, which would fail
     * the check in onCreate.
     */
    override fun toBundle(data: Any?): Bundle? {
        return when (data) {
            is ProvisioningScreen -> {
                Bundle().apply { putString("KEY_BACK_OPTIONS", data.name) }
            }
            else -> null
        }
    }

    override fun setSecondaryButtonText(text: String) {
        textButton.setMarkdownText(text)
        // As with the main button, the secondary button becomes clickable only once its text is
        // set.
        textButton.setOnClickListener(TextButtonClickListener(this))
    }

    override fun setCaption(text: String) {
        // context!! throws if the presenter calls this while the fragment is detached.
        cardImage.setImageDrawable(QrCardDrawable(context!!, text))
    }

    private fun showSnackbar(message: String) {
        snackbar = makeSnackbar(coordinator, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }
}
