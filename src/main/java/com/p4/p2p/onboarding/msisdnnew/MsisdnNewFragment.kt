/*
 * Lets the user pick a new phone number with a prefix-based chooser and order it, or ask the
 * presenter for a random number instead. The presenter drives the screen. setPrefixes prepares the
 * chooser and makes the presenter subscribe to its number and scroll streams. setButtonTexts and
 * setAltButtonText wire the two buttons to orderNumber and requestRandomNumber. The show methods
 * switch between a loading state and an idle state. inProgress, checking, statusPositive,
 * isNumberRandom, the prefixes and the current number are saved with the instance state and
 * restored in onCreateViewExtra, before presenter.onContinue runs.
 */
package com.p4.p2p.onboarding.msisdnnew

import android.os.Bundle
import android.view.View
import android.widget.Button
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.snackbar.Snackbar
import com.p4.resources.R
import com.p4.p2p.common.ChatMenuFragment
import com.p4.p2p.common.widget.NumberChooserProgressButton
import com.p4.p2p.common.widget.numberchooser.NumberChooser
import com.p4.p2p.common.widget.numberchooser.NumberChooserScrollListener
import com.p4.p2p.di.component2.ScreenComponent
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnNewPresenter
import com.p4.p2p.onboarding.msisdnnew.internal.MsisdnNewView
import com.p4.p2p.utils.makeSnackbar
import rx.Observable

class MsisdnNewFragment : ChatMenuFragment<MsisdnNewView, MsisdnNewPresenter>(), MsisdnNewView {

    @BindView(R.id.fragment_msisdn_new_number_chooser)
    lateinit var numberChooser: NumberChooser

    @BindView(R.id.fragment_msisdn_new_use_chosen_number)
    lateinit var useChosenNumber: NumberChooserProgressButton

    @BindView(R.id.fragment_msisdn_new_receive_new)
    lateinit var receiveNewButton: Button

    /**
     * Never reassigned in this class, so navigationIconRes always gives the back icon.
     */
    private var navigationIcon = R.drawable.v_ic_action_back
    /**
     * True from a loading call until the next idle call; on restore it decides whether the loading
     * state may come back.
     */
    private var inProgress: Boolean = false
    /**
     * Which loading label was last shown: true for checking (lock progress), false for reserving
     * (order progress).
     */
    private var checking: Boolean = false
    private var snackbar: Snackbar? = null
    private var isNumberRandom: Boolean = false

    override fun initPresenter() {
        ScreenComponent[requireActivity()].inject(this)
    }

    override fun bindViews(view: View): Unbinder {
        return ButterKnife.bind(this, view)
    }

    override fun setScreenTitle(text: String) {
        toolbarTitle.text = text
    }

    override fun setAltButtonText(text: String) {
        receiveNewButton.text = text
        receiveNewButton.setOnClickListener {
            // Set before the presenter call so getOrderLabel reports the random request. Any
            // later number change from the chooser resets it to false.
            isNumberRandom = true
            dismissSnackbar()
            presenter.requestRandomNumber(true)
        }
    }

    override fun setPrefixes(prefixList: List<String>) {
        // A fresh copy is stored, so later changes to the caller's list do not reach the saved
        // prefixes; on restore the saved list is passed in and copied again.
        this.prefixList = ArrayList(prefixList)
        numberChooser.setupChooser(prefixList)
        // Both callbacks fire on every call, including the one made while restoring state in
        // onCreateViewExtra.
        presenter.subscribeNumberInput()
        presenter.subscribeNumberChooser()
    }

    /**
     * A number asked for with the alternative button turns the chooser to it animated.
     */
    override fun showSelectedNumber(number: String, isAlternative: Boolean) {
        numberChooser.setPhoneNumber(number, isAlternative)
    }

    override fun getSelectedNumber(): String? = numberChooser.currentNumber

    /**
     * Each change clears isNumberRandom before the subscriber sees it, so a pick made by hand
     * after a random request is reported as not random.
     */
    override fun observeNumberInput(): Observable<String> {
        return numberChooser.observeNumberChanges().doOnNext { isNumberRandom = false }
    }

    /**
     * Gives the text "true" or "false"; after a tap on the alternative button with no chooser
     * change since, it gives "true".
     */
    override fun getOrderLabel(): String {
        return "$isNumberRandom"
    }

    override fun observeNumberChooser(): Observable<NumberChooserScrollListener.ScrollEvent> {
        return numberChooser.observeDigits()
    }

    override fun setButtonTexts(successText: String, inProgressCheckingText: String, inprogressReservingText: String, failedText: String) {
        useChosenNumber.setTexts(successText, inProgressCheckingText, inprogressReservingText, failedText)
        useChosenNumber.setOnClickListener {
            dismissSnackbar()
            presenter.orderNumber(numberChooser.currentNumber)
        }
    }

    /**
     * The chosen-number button is disabled only while it shows success; a failed or in-progress
     * look leaves its enabled state untouched.
     */
    override fun disableButtons() {
        receiveNewButton.isEnabled = false
        if (useChosenNumber.currentState == NumberChooserProgressButton.State.SUCCESS)
            useChosenNumber.isEnabled = false
    }

    override fun showLockProgress() {
        setLoadingState(true)
    }

    override fun showOrderProgress() {
        setLoadingState(false)
    }

    override fun showNumberChooser() {
        setIdleState(true)
    }

    /**
     * The snackbar is kept so that dismissSnackbar can close it when either button is next tapped;
     * with no root view, no snackbar is made.
     */
    override fun showMessage(message: String) {
        setIdleState(true)
        view?.let {
            snackbar = makeSnackbar(it, message, 0)
            snackbar?.show()
        }
    }

    /**
     * Returns to the idle state like showMessage, but with the button in its failed look.
     */
    override fun showRetryableError() {
        setIdleState(false)
    }

    override val navigationIconRes: Int
        get() = navigationIcon

    override fun onBackAction() {
        presenter.openOfferActions()
    }

    override fun dismissSnackbar() {
        snackbar?.dismiss()
    }

    /**
     * The parameter shadows the field, hence this.checking. The button, the chooser and the
     * alternative button all stay disabled until setIdleState runs.
     */
    private fun setLoadingState(checking: Boolean) {
        this.checking = checking
        inProgress = true
        if (this.checking) {
            useChosenNumber.showInProgressChecking()
        } else {
            useChosenNumber.showInProgressReserving()
        }
        disableUi()
        useChosenNumber.isEnabled = false
        numberChooser.isEnabled = false
        receiveNewButton.isEnabled = false
    }

    /**
     * Re-enables the chooser and the alternative button; the chosen-number button's enabled flag
     * is not set directly here.
     */
    private fun setIdleState(success: Boolean) {
        inProgress = false
        this.statusPositive = success
        if (this.statusPositive) {
            useChosenNumber.showSuccess()
        } else {
            useChosenNumber.showFailed()
        }
        enableUi()
        numberChooser.isEnabled = true
        receiveNewButton.isEnabled = true

    }

    override fun enableButtons() {
        receiveNewButton.isEnabled = true
        if (useChosenNumber.currentState == NumberChooserProgressButton.State.SUCCESS)
            useChosenNumber.isEnabled = true
    }

    override fun resetForm() {
        setIdleState(true)
    }

    override fun showNumberInput() {
        numberChooser.isEnabled = true
    }

    /**
     * Forgets the chosen number and the prefixes, so neither is saved with the screen.
     */
    override fun clearNumberChooser() {
        numberChooser.currentNumber = ""
        prefixList.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Every value written here is read back in onCreateViewExtra under the same key.
        outState.putBoolean(inProgressKey, inProgress)
        outState.putStringArrayList(prefixListKey, prefixList)
        outState.putString(currentNumberKey, numberChooser.currentNumber)
        outState.putBoolean(isCheckingKey, checking)
        outState.putBoolean(isNumberRandomKey, isNumberRandom)
        outState.putBoolean(statusPositiveKey, statusPositive)
    }

    /**
     * Holds the prefixes given to setPrefixes so they can be saved and passed back to setPrefixes
     * on restore.
     */
    private var prefixList: ArrayList<String> = arrayListOf()

    override fun onCreateViewExtra(savedInstanceState: Bundle?) {
        super.onCreateViewExtra(savedInstanceState)
        if (savedInstanceState != null) {
            statusPositive = savedInstanceState.getBoolean(statusPositiveKey)
            inProgress = savedInstanceState.getBoolean(inProgressKey)
            // A missing list becomes empty, and setPrefixes then sets up the chooser with no
            // prefixes.
            prefixList = savedInstanceState.getStringArrayList(prefixListKey) ?: arrayListOf()
            checking = savedInstanceState.getBoolean(isCheckingKey)
            isNumberRandom = savedInstanceState.getBoolean(isNumberRandomKey)
            setPrefixes(prefixList)
            // An empty saved number leaves the chooser as setupChooser left it; a non-empty number
            // is shown without animation.
            val currentNumber = savedInstanceState.getString(currentNumberKey, "")
            if (currentNumber.isNotEmpty())
                numberChooser.setPhoneNumber(currentNumber, false)
            // The loading state is restored only while the presenter still has a check pending
            if (!inProgress || (inProgress && !presenter.hasPendingRequest())) {
                // Example: inProgress was saved as true, but the presenter has no pending request.
                // The screen falls back to idle with the saved statusPositive, so the button shows
                // success or failed instead of a spinner that would never end.
                setIdleState(statusPositive)
            } else {
                setLoadingState(checking)
            }
        }
        // Runs on every creation; isNumberRandom is false unless restored from saved state.
        presenter.onContinue(isNumberRandom)
    }


    /**
     * The outcome of the last idle state, true until an idle call or a restore changes it; it is
     * saved so the same button look comes back after recreation.
     */
    private var statusPositive = true

    override fun getLayoutId(): Int = R.layout.fragment_msisdn_new

    override fun getViewInstance(): MsisdnNewView = this

    /**
     * One bundle key per saved value; each is written in onSaveInstanceState and read in
     * onCreateViewExtra.
     */
    companion object {
        private val statusPositiveKey = "MsisdnNewFragment&STATUS_POSITIVE_KEY"
        private val inProgressKey = "MsisdnNewFragment&IN_PROGRESS_KEY"
        private val prefixListKey = "MsisdnNewFragment&PREFIX_LIST"
        private val currentNumberKey = "MsisdnNewFragment&CURRENT_NUMBER"
        private val isCheckingKey = "MsisdnNewFragment&IS_CHECKING"
        private val isNumberRandomKey = "MsisdnNewFragment&IS_NUMBER_RANDOM"
    }
}
