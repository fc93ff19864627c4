/*
 * Delivery address form screen. The presenter configures each field's hint, label and validators
 * through the set*Fields callbacks, and setSubmitButtonText also wires the continue button.
 * Clicking continue dismisses any snackbar, hides the keyboard and hands the preprocessed field
 * values to presenter.submitDelivery. showLoading and hideLoading toggle the UI and an inProgress
 * flag. That flag is saved in the instance state and replayed in onViewCreated, so a recreated
 * screen stays locked while a submission runs. The button and comment field listeners are cleared
 * in onDestroyView.
 */
package com.p4.p2p.onboarding.deliveryform

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.BindViews
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.BackgroundColor
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.LiverToolbarStyle
import com.p4.p2p.common.widget.ProgressButton
import com.p4.p2p.common.widget.TrimTextFilter
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.deliveryform.delivery.DeliveryFormPresenter
import com.p4.p2p.onboarding.deliveryform.delivery.DeliveryFormView
import com.p4.p2p.utils.DateInputFormatter
import com.p4.p2p.utils.hideKeyboard
import com.p4.p2p.utils.makeSnackbar
import com.p4.p2p.utils.setMarkdownText
import com.p4.p2p.utils.setOnEditorActionDoneListener
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

class DeliveryFormFragment : ChatMenuFragment<DeliveryFormView, DeliveryFormPresenter>(),
        DeliveryFormView {

    private val layoutResId = R.layout.fragment_delivery_form
    private var navigationIconRes2 = R.drawable.v_ic_action_back
    private val navigationStyle = LiverToolbarStyle
    private val statusBarColor = BackgroundColor.WHITE

    /**
     * Last snackbar shown; kept so the next continue click can dismiss it before submitting.
     */
    private var snackbar: Snackbar? = null
    /**
     * Mirrors whether showLoading is in effect; it survives recreation through
     * onSaveInstanceState.
     */
    private var inProgress = false

    @BindView(R.id.copy)
    lateinit var copyTextView: TextView

    @BindView(R.id.continue_button)
    lateinit var continueButton: ProgressButton

    @BindViews(R.id.name_edit_text, R.id.name_edit_text)
    lateinit var textInputs: List<@JvmSuppressWildcards MaterialEditText>

    @BindView(R.id.city_edit_text)
    lateinit var cityEditText: MaterialEditText

    @BindView(R.id.phone_number_edit_text)
    lateinit var phoneNumberEditText: MaterialEditText

    @BindView(R.id.street_edit_text)
    lateinit var streetEditText: MaterialEditText

    @BindView(R.id.house_number_edit_text)
    lateinit var houseNumberEditText: MaterialEditText

    @BindView(R.id.postal_code_edit_text)
    lateinit var postalCodeEditText: MaterialEditText

    @BindView(R.id.apartment_number_edit_text)
    lateinit var apartmentNumberEditText: MaterialEditText

    @BindView(R.id.first_name_edit_text)
    lateinit var firstNameEditText: MaterialEditText

    @BindView(R.id.last_name_edit_text)
    lateinit var lastNameEditText: MaterialEditText

    @BindView(R.id.comment_edit_text)
    lateinit var commentEditText: MaterialEditText

    /**
     * Unlike the other getters, an empty value becomes null, so a blank apartment is sent as
     * absent rather than as an empty string; the text first passes the preprocessor set in
     * setupField.
     */
    private fun getApartmentNumber(): String? {
        return if (apartmentNumberEditText.getPreprocessedText().length != 0)
            apartmentNumberEditText.getPreprocessedText()
        else
            null
    }

    private fun getCity(): String {
        return cityEditText.getPreprocessedText()
    }

    private fun getComment(): String {
        return commentEditText.getPreprocessedText()
    }

    private fun getHouseNumber(): String {
        return houseNumberEditText.getPreprocessedText()
    }

    private fun getPhoneNumber(): String {
        return phoneNumberEditText.getPreprocessedText()
    }

    private fun getPostalCode(): String {
        return postalCodeEditText.getPreprocessedText()
    }

    private fun getStreet(): String {
        return streetEditText.getPreprocessedText()
    }

    override fun getViewInstance(): DeliveryFormView {
        return this
    }

    override fun onBackAction() {
        presenter.navigateToNext()
    }

    override val colorMode: BackgroundColor
        get() = statusBarColor

    /**
     * Locks the form and marks it busy; onViewCreated also calls this after recreation.
     */
    override fun showLoading() {
        disableUi()
        continueButton.setInProgress()
        inProgress = true
    }

    override fun getLayoutId(): Int = layoutResId

    /**
     * The flag is stored so that a rotation during a submission restores the loading state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(Companion.IN_PROGRESS_KEY, inProgress)
    }

    /**
     * Dismissing the old snackbar and hiding the keyboard first keeps stale messages and the soft
     * keyboard off screen while the presenter handles the submission.
     */
    private fun onContinueClick() {
        snackbar?.dismiss()
        view?.clearFocus()
        view?.let {
            it.hideKeyboard()
        }
        // Arguments are positional and must keep this order: city, street, house number,
        // apartment, postal code, comment, phone; the name fields are not sent.
        presenter.submitDelivery(
                getCity(),
                getStreet(),
                getHouseNumber(),
                getApartmentNumber(),
                getPostalCode(),
                getComment(),
                getPhoneNumber()
        )
    }

    /**
     * The click listener is attached only here, so the continue button does nothing until the
     * presenter supplies its text; a repeated call replaces the listener.
     */
    override fun setSubmitButtonText(text: String) {
        continueButton.setText(text)
        continueButton.setOnClickListener(Listener(this))
    }

    /**
     * The presenter and other dependencies come from the activity's ScreenComponent, so the
     * fragment must be attached or requireActivity throws.
     */
    override fun initPresenter() {
        ScreenComponent.get(requireActivity()).inject(this)
    }

    override val navigationIconRes: Int
        get() = navigationIconRes2

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    /**
     * validate() comes before acc so && never short-circuits past a widget; with results false
     * then true, acc goes true, false, false and the form is invalid.
     */
    override fun isFormValid(): Boolean {
        // every field is validated, so each one shows its own error
        return (textInputs.fold(true) { acc, widget ->
            widget.validate() && acc
        })
    }

    /**
     * Validators are appended, never replaced, so a second call on the same field stacks them; a
     * null hint or label leaves the widget's current value.
     */
    private fun setupField(text: MaterialEditText, hint: String?, label: String?, validators: List<METValidator>?) {
        if (validators != null) {
            validators.forEach {
                text.addValidator(it)
            }
        }
        text.setTextPreprocessor(TrimTextFilter())
        if (hint != null) {
            text.setHint(hint)
        }
        if (label != null) {
            text.floatingLabelText = label
        }

    }

    override fun setPhoneFields(hint: String, label: String, validators: List<METValidator>) {
        setupField(phoneNumberEditText, hint, label, validators)
    }

    override fun setPostalCodeFields(hint: String, label: String, validators: List<METValidator>) {
        setupField(postalCodeEditText, hint, label, validators)
        postalCodeEditText.addTextChangedListener(DateInputFormatter())
    }

    override fun setApartmentFields(hint: String, label: String, validators: List<METValidator>) {
        setupField(apartmentNumberEditText, hint, label, validators)
    }

    override fun setStreetFields(hint: String, label: String, validators: List<METValidator>) {
        setupField(streetEditText, hint, label, validators)
    }

    override fun setScreenTitle(text: String) {
        toolbarTitle.text = text
    }

    /**
     * Name fields get a label and a prefilled value but no hint or validators.
     */
    override fun setLastNameFields(lastName: String, label: String) {
        setupField(lastNameEditText, null, label, null)
        lastNameEditText.setText(lastName)
    }

    override fun setFirstNameFields(firstName: String, label: String) {
        setupField(firstNameEditText, null, label, null)
        firstNameEditText.setText(firstName)
    }

    override fun setHouseNumberFields(hint: String, label: String, validators: List<METValidator>) {
        setupField(houseNumberEditText, hint, label, validators)
    }

    override fun setCityFields(hint: String, label: String, validators: List<METValidator>) {
        setupField(cityEditText, hint, label, validators)
    }

    override fun setCommentFields(hint: String, label: String, validators: List<METValidator>) {
        setupField(commentEditText, hint, label, validators)
        // Pressing done on the comment field hides the keyboard through the fragment's root view.
        commentEditText.setOnEditorActionDoneListener(HideKeyboardOnEditorAction(this))
    }

    /**
     * Clearing both listeners drops the views' references to this fragment before the views are
     * released.
     */
    override fun onDestroyView() {
        commentEditText.setOnEditorActionListener(null)
        continueButton.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a saved true flag re-enters loading; a fresh start leaves the form enabled.
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(IN_PROGRESS_KEY)
            if (inProgress) {
                showLoading()
            }
        }

    }

    override val toolbarStyle: LiverToolbarStyle
        get() = navigationStyle

    override fun showMessage(message: String) {
        showSnackbar(message)
    }

    override fun setInfoText(text: String) {
        copyTextView.setMarkdownText(text)
    }

    /**
     * If the fragment has no view, nothing is shown and the previous snackbar reference stays.
     */
    private fun showSnackbar(message: String) {
        view?.let { view ->
            snackbar = makeSnackbar(view, message, Snackbar.LENGTH_LONG)
            snackbar?.show()
        }
    }

    /**
     * Reverse of showLoading; clearing the flag keeps it from being restored after recreation.
     */
    override fun hideLoading() {
        enableUi()
        continueButton.setIdle()
        inProgress = false
    }

    companion object {
        private const val IN_PROGRESS_KEY = "BaseDeliveryFormFragment&IN_PROGRESS_KEY"
    }

    /**
     * Nested, not inner, so it holds the fragment only through this field; each click runs
     * onContinueClick.
     */
    private class Listener (private val fragment: DeliveryFormFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.onContinueClick()
        }
    }
}
