/*
 * Shows a card-payment form. Its setup arrives in a Bundle built by toBundle, and the presenter
 * fills in texts, validators and errors through the PaymentView callbacks. The user submits with
 * the submit button or the keyboard Done action on the CVV field. validateAndSubmit runs every
 * field validator and, only when all of them pass, serializeCard builds an Adyen CSE Card and
 * serializes it with the provider public key. The resulting string goes to
 * presenter.submitCardData. The busy flag is written to saved instance state, so the submit button
 * comes back in the same progress or idle state after the view is recreated.
 */
package com.p4.p2p.onboarding.payment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import butterknife.ButterKnife
import com.google.android.material.snackbar.Snackbar
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.SnackbarFragment
import com.p4.p2p.common.ToolbarStyle
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.common.widget.TwoLineProgressButton
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.navigation2.Destinations
import com.p4.p2p.onboarding.payment.card.PaymentCardType
import com.p4.p2p.onboarding.payment.checkout.PaymentPresenter
import com.p4.p2p.onboarding.payment.checkout.PaymentView
import com.p4.p2p.onboarding.payment.ui.PaymentCardCodeEditText
import com.p4.p2p.onboarding.payment.ui.PaymentCardExpirationEditText
import com.p4.p2p.onboarding.payment.ui.PaymentCardNumberEditText
import com.p4.p2p.utils.getTrimmedText
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.p4.resources.R
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator
import com.app.di.providers.InjectorViewModel
import adyen.com.adyencse.pojo.Card
import java.util.Date

class PaymentFragment : SnackbarFragment<PaymentView, PaymentPresenter>(), PaymentView {

    override fun getViewInstance(): PaymentView = this
    override fun getLayoutId(): Int = R.layout.fragment_payment
    override val toolbarStyle = LiverToolbarStyle
    override val colorMode = BackgroundColor.WHITE

    /**
     * Only toBundle reads this holder. Destinations are flattened to their titles there and
     * rebuilt by title in secondaryAction and primaryAction.
     */
    class PaymentArgs(
        val firstPaymentPlannedAt: Long,
        val paymentProviderPublicKey: String?,
        val backOptions: Destinations.Destination,
        val nextOptions: Destinations.Destination? = null,
        val mode: PaymentMode = PaymentMode.PAYMENT
    )

    enum class PaymentMode(val value: String) {
        PAYMENT("payment"),
        RESUBSCRIPTION("resubscription");
        companion object {
            /**
             * The match ignores case, so "Payment" yields PAYMENT. The !! throws when the value is
             * null or matches no mode, so step fails for a missing or unknown KEY_MODE string.
             */
            fun fromValue(value: String?) = values().find { it.value.equals(value, true) }!!
        }
    }

    /**
     * Any argument that is not a PaymentArgs gives a null Bundle instead of an exception.
     */
    override fun toBundle(args: Any?) =
        if (args is PaymentArgs) Bundle().apply {
            putLong(KEY_FIRST_PAYMENT_PLANNED_AT, args.firstPaymentPlannedAt)
            putString(KEY_PAYMENT_PROVIDER_PUBLIC_KEY, args.paymentProviderPublicKey)
            putString(KEY_BACK_OPTIONS, args.backOptions.title)
            // putString is called even when nextOptions is null. The key is therefore always
            // present, and getString on it returns null, which primaryAction passes to fromTitle.
            putString(KEY_NEXT_OPTIONS, args.nextOptions?.title)
            putString(KEY_MODE, args.mode.value)
        }
        else null

    /**
     * These views are lateinit and set by ButterKnife in bindViews. Any presenter callback that
     * touches them before binding throws UninitializedPropertyAccessException.
     */
    lateinit var copyTextView: TextView
    lateinit var securityText: TextView
    lateinit var cardholderNameEditText: MaterialEditText
    lateinit var cardNumberEditText: PaymentCardNumberEditText
    lateinit var cardExpirationDateEditText: PaymentCardExpirationEditText
    lateinit var cardCvvEditText: PaymentCardCodeEditText
    lateinit var cvvHelpButton: Button
    lateinit var agreementButton: Button
    lateinit var submitButton: TwoLineProgressButton
    lateinit var coordinatorLayout: CoordinatorLayout
    /**
     * Holds the most recent snackbar so that validateAndSubmit can dismiss a stale message before
     * submitting.
     */
    private var snack: Snackbar? = null

    /**
     * Reparsed from the arguments on every read, so it reflects the stored mode string and throws
     * if fromValue finds no match.
     */
    override val step: PaymentMode get() = PaymentMode.fromValue(arguments?.getString(KEY_MODE))

    override val secondaryAction: Destinations.Destination? get() {
        val backOptions = arguments?.getString(KEY_BACK_OPTIONS)
        return Destinations.Destination.Lookup.fromTitle(backOptions)
    }

    override val primaryAction: Destinations.Destination? get() {
        val nextOptions = arguments?.getString(KEY_NEXT_OPTIONS)
        return Destinations.Destination.Lookup.fromTitle(nextOptions)
    }

    /**
     * The !! throws if the fragment has no arguments. The zero default of getLong is only reached
     * if the key is absent, and onCreate rejects that case.
     */
    override val nextBillingDate: Long
        get() = arguments!!.getLong(KEY_FIRST_PAYMENT_PLANNED_AT)

    override fun initPresenter() {
        InjectorViewModel.getUiInjector(requireContext()).injectPaymentFragment(this)
    }

    override fun setInfo(text: String) = securityText.setMarkdownText(text)

    /**
     * Each validator passed in is added to the name field. Trimming is applied before the hint and
     * floating label are set.
     */
    override fun setCardholderField(hint: String, label: String, validators: List<METValidator>) {
        for (validator in validators) {
            cardholderNameEditText.addValidator(validator)
        }
        cardholderNameEditText.setTextPreprocessor(TrimTextFilter())
        cardholderNameEditText.setHint(hint)
        cardholderNameEditText.setFloatingLabelText(label)
    }

    override fun onBackAction() = presenter.openSecondaryAction()

    override fun showCardForm(hint: String, label: String, errorText: String, errorEmptyText: String, supportedPaymentOperatorInfos: List<PaymentCardType>) {
        cardNumberEditText.setTextPreprocessor(TrimTextFilter())
        cardNumberEditText.supportedPaymentOperatorInfos = supportedPaymentOperatorInfos
        cardNumberEditText.hint = hint
        cardNumberEditText.setFloatingLabelText(label)
        cardNumberEditText.setFloatingLabelText(label)
        cardNumberEditText.errorText = errorText
        cardNumberEditText.errorEmptyText = errorEmptyText
        // The number field reports the detected card type, and this listener forwards it so the
        // CVV and expiration fields can adapt to that card. onDestroyView sets the listener back
        // to null.
        cardNumberEditText.onPaymentOperatorInfoChangedListener = { paymentOperatorInfo ->
            cardCvvEditText.setPaymentOperatorInfo(paymentOperatorInfo)
            cardExpirationDateEditText.setPaymentOperatorInfo(paymentOperatorInfo)
        }
    }

    override fun setCodeField(hint: String, label: String, errorText: String, errorEmptyText: String) {
        cardCvvEditText.setTextPreprocessor(TrimTextFilter())
        cardCvvEditText.setHint(hint)
        cardCvvEditText.setFloatingLabelText(label)
        cardCvvEditText.errorText = errorText
        cardCvvEditText.errorEmptyText = errorEmptyText
        // The keyboard Done action on the CVV field runs the same validation and submission as the
        // submit button.
        cardCvvEditText.setOnEditorActionDoneListener { validateAndSubmit() }
    }

    override fun setExpirationField(hint: String, label: String, errorText: String, errorEmptyText: String) {
        cardExpirationDateEditText.setTextPreprocessor(TrimTextFilter())
        cardExpirationDateEditText.setHint(hint)
        cardExpirationDateEditText.setFloatingLabelText(label)
        cardExpirationDateEditText.errorText = errorText
        cardExpirationDateEditText.errorEmptyText = errorEmptyText
    }

    override fun setButton(title: String, subtitle: String) {
        submitButton.setText(title)
        submitButton.setSubtitle(subtitle)
        submitButton.setOnClickListener { validateAndSubmit() }
    }

    /**
     * The CVV help button hands navigation to presenter.openNextScreen instead of showing help
     * inside this fragment.
     */
    override fun setCvvButton(text: String) {
        cvvHelpButton.setMarkdownText(text)
        cvvHelpButton.setOnClickListener {
            presenter.openNextScreen()
        }
    }

    override fun setAgreement(text: String) {
        agreementButton.setMarkdownText(text)
        agreementButton.setOnClickListener {
            presenter.openPaymentPolicy()
        }
    }

    override fun setTotal(text: String) = copyTextView.setMarkdownText(text)

    override fun showCvcError(message: String) {
        cardCvvEditText.error = message
    }

    override fun showCardNumberError(message: String) {
        cardNumberEditText.error = message
    }

    override fun showExpirationError(message: String) {
        cardExpirationDateEditText.error = message
    }

    /**
     * A new snackbar replaces the stored reference. The previous one is not dismissed here, so
     * only the latest can be dismissed later.
     */
    override fun showMessage(message: String) {
        snack = makeSnackbar(coordinatorLayout, message, Snackbar.LENGTH_LONG)
        snack?.show()
    }

    override fun setTitle21(text: String) {
        toolbarTitle.text = text
    }

    /**
     * Enables every card input, the CVV help button and the submit button. The agreement button is
     * left unchanged.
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

    override fun disableUi() {
        super.disableUi()
        cardholderNameEditText.isEnabled = false
        cardNumberEditText.isEnabled = false
        cardExpirationDateEditText.isEnabled = false
        cardCvvEditText.isEnabled = false
        cvvHelpButton.isEnabled = false
        submitButton.isEnabled = false
    }

    /**
     * Mirrors whether the submit button shows progress. It is written in onSaveInstanceState and
     * restored in onViewCreated.
     */
    private var inProgress = false

    override fun showProgress() {
        inProgress = true
        submitButton.setInProgress()
    }

    override fun hideProgress() {
        inProgress = false
        submitButton.setIdle()
    }

    override val navigationIconRes: Int get() = R.drawable.v_ic_action_back

    /**
     * Fails fast when a required argument is missing. nextOptions is the only optional key, and
     * primaryAction copes with its absence.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!listOf(
                KEY_FIRST_PAYMENT_PLANNED_AT,
                KEY_PAYMENT_PROVIDER_PUBLIC_KEY,
                KEY_BACK_OPTIONS,
                KEY_MODE).all { arguments?.containsKey(it) == true }
        ) {
            throw IllegalStateException("first payment planned date, payment provider public key, " +
                    "back options and mode value required in arguments")
        }
    }

    public override fun bindViews(view: View) = ButterKnife.bind(this, view)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The super call runs first, and the flag is then added under this fragment's own key.
        outState.putBoolean(IN_PROGRESS_KEY, inProgress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(IN_PROGRESS_KEY, false)
        }
        // Both branches run after restoring, because a freshly inflated submit button does not
        // keep its earlier state.
        if (inProgress) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    override fun onDestroyView() {
        // Both listeners capture this fragment's views. They are cleared before
        // super.onDestroyView so the old view hierarchy is not held once the view is gone.
        cardNumberEditText.onPaymentOperatorInfoChangedListener = null
        cardCvvEditText.setOnEditorActionListener(null)
        super.onDestroyView()
    }

    /**
     * onCreate guarantees that the key exists, but its value can be null because
     * paymentProviderPublicKey is nullable. In that case this returns an empty string.
     */
    private fun getPaymentProviderPublicKey(): String =
        arguments?.getString(KEY_PAYMENT_PROVIDER_PUBLIC_KEY) ?: ""

    // Builds the card from the form fields and encrypts it with the provider's public key
    internal fun serializeCard(): String {
        // The expiry values come already parsed from the expiration field. Generation time is the
        // moment of submission, not when the form was opened.
        val build = Card.Builder().run {
            setHolderName(cardholderNameEditText.getTrimmedText())
            setNumber(cardNumberEditText.getTrimmedText())
            setExpiryMonth(cardExpirationDateEditText.getMonth())
            setExpiryYear(cardExpirationDateEditText.year)
            setCvc(cardCvvEditText.getTrimmedText())
            setGenerationTime(Date())
            build()
        }
        return build.serialize(getPaymentProviderPublicKey())
    }

    /**
     * Each validate() call sits on the left of its && operator, so all four fields are always
     * validated and show their errors. For example, an invalid name with valid number, expiry and
     * CVV still validates all four fields. isNameValid is false, so isCardNumberValid and
     * isExpirationValid also become false and nothing is submitted.
     */
    internal fun validateAndSubmit() {
        val isNameValid = cardholderNameEditText.validate()
        val isCardNumberValid = cardNumberEditText.validate() && isNameValid
        val isExpirationValid = cardExpirationDateEditText.validate() && isCardNumberValid
        val isCvvValid = cardCvvEditText.validate()
        if (isCvvValid && isExpirationValid) {
            // Before handing off the encrypted card, an earlier error snackbar is cleared, focus
            // is dropped and the keyboard is hidden so the progress state is visible.
            snack?.dismiss()
            view?.clearFocus()
            view?.let { it.hideKeyboard() }
            presenter.submitCardData(serializeCard())
        }
    }

    /**
     * Keys carry a class prefix so they do not clash with other entries in the same Bundle. The
     * first two are public and can be read outside this class. IN_PROGRESS_KEY is only used for
     * saved instance state, never for arguments.
     */
    companion object {
        const val KEY_FIRST_PAYMENT_PLANNED_AT = "PaymentFragment&KEY_FIRST_PAYMENT_PLANNED_AT"
        const val KEY_PAYMENT_PROVIDER_PUBLIC_KEY = "PaymentFragment&KEY_PAYMENT_PROVIDER_PUBLIC_KEY"
        private const val KEY_BACK_OPTIONS = "PaymentFragment&KEY_BACK_OPTIONS"
        private const val KEY_NEXT_OPTIONS = "PaymentFragment&KEY_NEXT_OPTIONS"
        private const val KEY_MODE = "PaymentFragment&KEY_MODE"
        private const val IN_PROGRESS_KEY = "PaymentFragment&IN_PROGRESS_KEY"
    }
}
