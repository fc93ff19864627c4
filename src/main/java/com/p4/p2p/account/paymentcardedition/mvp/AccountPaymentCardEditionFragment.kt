/*
 * Shows a payment card edit form with holder name, number, expiry and CVV fields, plus a submit
 * button and a delete button. The presenter sets up each field and button through the
 * view-interface methods. The fields are validated together, built into a card and serialized with
 * the payment provider public key from the fragment arguments. One `inProgress` flag is set by
 * `startProgress` and `stopProgress`, saved in `onSaveInstanceState` and read back in
 * `onViewCreated` to restore the submit button's progress state. The arguments must come from
 * `toBundle`, because `onCreate` throws when the public key is missing.
 */
package com.p4.p2p.account.paymentcardedition.mvp

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.SnowToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.di.component3.FragmentComponent
import com.p4.p2p.onboarding.payment.card.PaymentCardType
import com.p4.p2p.onboarding.payment.ui.PaymentCardCodeEditText
import com.p4.p2p.onboarding.payment.ui.PaymentCardExpirationEditText
import com.p4.p2p.onboarding.payment.ui.PaymentCardNumberEditText
import com.p4.p2p.utils.getTrimmedText
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator
import adyen.com.adyencse.pojo.Card.Builder
import java.util.Date

class AccountPaymentCardEditionFragment :
    ChatMenuFragment<AccountPaymentCardEditionView, AccountPaymentCardEditionContract>(), AccountPaymentCardEditionView {

    /**
     * Each lateinit view is filled by ButterKnife in `bindViews`, so touching one before binding
     * throws.
     */
    @BindView(R.id.add_payment_card_coordinator_layout)
    internal lateinit var coordinatorLayout: CoordinatorLayout
    @BindView(R.id.add_payment_card_input)
    internal lateinit var cardNumberEditText: PaymentCardNumberEditText
    @BindView(R.id.add_payment_card_expiration_edittext)
    internal lateinit var cardExpirationDateEditText: PaymentCardExpirationEditText
    @BindView(R.id.add_payment_card_cvv_edittext)
    internal lateinit var cardCvvEditText: PaymentCardCodeEditText
    @BindView(R.id.payment_card_holder_name)
    internal lateinit var cardholderNameEditText: MaterialEditText
    @BindView(R.id.edit_payment_card_security)
    internal lateinit var securityText: TextView
    @BindView(R.id.edit_payment_card_button)
    internal lateinit var submitButton: ProgressButton
    @BindView(R.id.edit_payment_card_copy)
    internal lateinit var copyTextView: TextView
    @BindView(R.id.edit_payment_card_help_button)
    internal lateinit var cvvHelpButton: Button
    @BindView(R.id.edit_payment_card_delete_button)
    internal lateinit var deleteCardButton: ProgressButton

    /**
     * Kept so a later valid submission can dismiss the message that is still showing.
     */
    internal var snackbar: Snackbar? = null
    /**
     * True between `startProgress` and `stopProgress`, whichever button they act on; it survives
     * recreation through the saved-state bundle.
     */
    private var inProgress: Boolean = false

    private val paymentProviderPublicKey: String
        get() {
            // Falls back to an empty string when there are no arguments or no such key.
            val passedValue = arguments?.getString(KEY_PAYMENT_PROVIDER_PUBLIC_KEY)
            return passedValue ?: ""
        }

    private val serializeCard: String
        get() {
            // A new card is built on every read, so it takes the field contents at the moment of
            // submission and stamps the current time.
            return Builder().apply {
                setHolderName(cardholderNameEditText.getTrimmedText())
                setNumber(cardNumberEditText.getTrimmedText())
                setExpiryMonth(cardExpirationDateEditText.getMonth())
                setExpiryYear(cardExpirationDateEditText.year)
                setCvc(cardCvvEditText.getTrimmedText())
                setGenerationTime(Date())
            }
                .build()
                .serialize(paymentProviderPublicKey)
        }

    override fun isFormValid(): Boolean {
        // `!!` throws if the fragment has no arguments; the result is only the deletable flag from
        // `toBundle`.
        val uc = arguments!!
        return uc.getBoolean(KEY_IS_CARD_DELETABLE)
    }

    override fun finish() {
        startProgress(deleteCardButton)
    }

    override fun onSaveSuccess() {
        deleteCardButton.visibility = View.GONE
    }

    /**
     * Ignores `data` and only forwards to the presenter.
     */
    override fun onDataReceived(data: Any?) {
        presenter.showProgress()
    }

    internal fun validateFieldsAndSubmit() {
        // Every field is validated so that each one shows its own error
        val cardHolderValid = cardholderNameEditText.validate()
        // `validate()` sits left of `&&`, so it runs even when an earlier field failed; e.g. an
        // invalid holder and a valid number still update the number field, but `cardNumberValid`
        // becomes false and carries that to `isValid`.
        val cardNumberValid = cardNumberEditText.validate() && cardHolderValid
        val cardExpirationValid = cardExpirationDateEditText.validate() && cardNumberValid
        val isValid = cardCvvEditText.validate() && cardExpirationValid
        if (isValid) {
            // Clears any old message, focus and keyboard before the serialized card goes to the
            // presenter.
            snackbar?.dismiss()
            view?.let {
                it.clearFocus()
                it.hideKeyboard()
            }
            presenter.showError(serializeCard)
        }
    }

    override val colorMode: BackgroundColor get() = BackgroundColor.WHITE

    override val toolbarStyle: SnowToolbarStyle get() = SnowToolbarStyle

    override fun getViewInstance(): AccountPaymentCardEditionFragment = this

    override fun setToolbarTitle(text: String) {
        toolbarTitle.setText(text)
    }

    /**
     * Sets up the CVV field; the keyboard's done action on this field runs the same validation as
     * the submit flow.
     */
    override fun showCardSummary(hint: String, label: String, errorText: String, errorEmptyText: String) {
        with(cardCvvEditText) {
            setTextPreprocessor(TrimTextFilter())
            setHint(hint)
            setFloatingLabelText(label)
            this.errorText = errorText
            this.errorEmptyText = errorEmptyText
            setOnEditorActionDoneListener { validateFieldsAndSubmit() }
        }
    }

    override fun showPaymentMethods(
        hint: String,
        label: String,
        validators: List<METValidator>
    ) {
        // Validators are added, not replaced, so a second call stacks duplicates on the holder
        // name field.
        for(validator in validators)
            cardholderNameEditText.addValidator(validator)
        with(cardholderNameEditText) {
            setTextPreprocessor(TrimTextFilter())
            setHint(hint)
            setFloatingLabelText(label)
        }
    }

    override fun onDestroyView() {
        // Drops listeners that hold a reference to this fragment before the views are released.
        cardNumberEditText.onPaymentOperatorInfoChangedListener = null
        cardCvvEditText.setOnEditorActionListener(null)
        super.onDestroyView()
    }

    /**
     * Turns on every input, the CVV help button and submit; the delete button is left as it is.
     */
    override fun enableUi() {
        super.enableUi()
        cardholderNameEditText.isEnabled = true
        cardNumberEditText.isEnabled = true
        cardExpirationDateEditText.isEnabled = true
        cardCvvEditText.isEnabled = true
        cvvHelpButton.isEnabled = true
        submitButton.isEnabled = true
    }

    override fun showOperatorInfo(hint: String, label: String, errorText: String, errorEmptyText: String) {
        with(cardExpirationDateEditText) {
            setTextPreprocessor(TrimTextFilter())
            setHint(hint)
            setFloatingLabelText(label)
            this.errorText = errorText
            this.errorEmptyText = errorEmptyText
        }
    }

    /**
     * Mirror of `enableUi`; the delete button stays enabled.
     */
    override fun disableUi() {
        super.disableUi()
        cardholderNameEditText.isEnabled = false
        cardNumberEditText.isEnabled = false
        cardExpirationDateEditText.isEnabled = false
        cardCvvEditText.isEnabled = false
        cvvHelpButton.isEnabled = false
        submitButton.isEnabled = false
    }

    override fun setCvvError(message: String) {
        cardCvvEditText.setError(message)
    }

    override fun setCardNumberError(message: String) {
        cardNumberEditText.setError(message)
    }

    override fun setExpirationDateError(message: String) {
        cardExpirationDateEditText.setError(message)
    }

    override fun setSecurityInfo(text: String) {
        // The text is rendered as markdown, not shown raw.
        securityText.setMarkdownText(text)
    }

    override fun setCvvHelp(text: String) {
        cvvHelpButton.setMarkdownText(text)
        // Clicks are handed to `UndoClickListener` with this fragment.
        cvvHelpButton.setOnClickListener(UndoClickListener(this))
    }

    override fun showTitle(text: String) {
        submitButton.setText(text)
        // Clicks are handed to `ReloadClickListener` with this fragment.
        submitButton.setOnClickListener(
            ReloadClickListener(this)
        )
    }

    override fun showMessage3(text: String) {
        copyTextView.setMarkdownText(text)
    }

    override fun hideKeyboard() {
        deleteCardButton.visibility = View.VISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored after the superclass call so `onViewCreated` can read it back on recreation.
        outState.putBoolean(KEY_IN_PROGRESS, inProgress)
    }

    /**
     * Puts the delete button back to idle and clears `inProgress`.
     */
    override fun showProgress() {
        stopProgress(deleteCardButton)
    }

    /**
     * Puts the submit button into progress and sets `inProgress`.
     */
    override fun hideProgress() {
        startProgress(submitButton)
    }

    override fun hideLoading() {
        stopProgress(submitButton)
    }

    override fun showEditedCard(
        hint: String,
        label: String,
        errorText: String,
        errorEmptyText: String,
        supportedPaymentOperatorInfos: List<PaymentCardType>
    ) {
        with(cardNumberEditText) {
            setTextPreprocessor(TrimTextFilter())
            this.supportedPaymentOperatorInfos = supportedPaymentOperatorInfos
            setHint(hint)
            setFloatingLabelText(label)
            setFloatingLabelText(label)
            this.errorText = errorText
            this.errorEmptyText = errorEmptyText
            // This listener holds the fragment and is cleared in `onDestroyView`.
            onPaymentOperatorInfoChangedListener = PaymentOperatorInfoAction(this@AccountPaymentCardEditionFragment)
        }
    }

    override fun showMessage(message: String) {
        // Replaces the stored reference; an earlier snackbar is not dismissed here.
        snackbar = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    override fun showHolderNameError(text: String) {
        deleteCardButton.setText(text)
        // Clicks on the delete button are handed to `ConfirmClickListener` with this fragment.
        deleteCardButton.setOnClickListener(ConfirmClickListener(this))
    }

    /**
     * The flag is shared by both buttons, so stopping progress on one clears it for the other too.
     */
    private fun startProgress(button: ProgressButton) {
        inProgress = true
        button.setInProgress()
    }

    private fun stopProgress(button: ProgressButton) {
        inProgress = false
        button.setIdle()
    }

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun initPresenter() {
        // Dependencies are injected through the component bound to the host activity.
        FragmentComponent.from(getActivity()).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_account_payment_card_edition

    /**
     * Holder that `toBundle` turns into the fragment's argument bundle.
     */
    class Arguments(val paymentProviderPublicKey: String, val cardDeletable: Boolean)

    override fun toBundle(arguments: Any?): Bundle? {
        /**
         * Any other type, null included, gives no bundle.
         */
        return when (arguments) {
            is com.p4.p2p.account.paymentcardedition.mvp.AccountPaymentCardEditionFragment.Arguments -> {
                Bundle().apply {
                    putString(KEY_PAYMENT_PROVIDER_PUBLIC_KEY, arguments.paymentProviderPublicKey)
                    putBoolean(KEY_IS_CARD_DELETABLE, arguments.cardDeletable)
                }
            }
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key in the list must be present; today that is only the public key, so a missing
        // deletable flag is not caught here.
        for (argumentKey in listOf(KEY_PAYMENT_PROVIDER_PUBLIC_KEY)) {
            if (arguments?.containsKey(argumentKey) != true) {
                throw IllegalStateException("payment provider public key required in arguments")
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `inProgress` is only overwritten on recreation; on first creation it keeps its current
        // value.
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(KEY_IN_PROGRESS, false)
        }
        // Restores the submit button state: true calls `hideProgress`, which shows progress on
        // submit, and false calls `hideLoading`, which sets it idle; both write the same value
        // back to `inProgress`.
        if (inProgress) {
            hideProgress()
        } else {
            hideLoading()
        }
    }

    companion object {
        /**
         * Keys carry a class-specific prefix so they do not clash with other entries in a shared
         * bundle.
         */
        private const val KEY_PAYMENT_PROVIDER_PUBLIC_KEY =
            "AccountPaymentCardEdition&KEY_PAYMENT_PROVIDER_PUBLIC_KEY"
        private const val KEY_IS_CARD_DELETABLE = "AccountPaymentCardEdition&KEY_IS_CARD_DELETABLE"
        private const val KEY_IN_PROGRESS = "AccountPaymentCardEditionFragment&IN_PROGRESS_KEY"
    }

}
