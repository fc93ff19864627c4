/*
 * Presenter for the payment card edition screen: it fills the form in onViewCreated, loads the
 * payment card data on each resume, submits encoded card data and turns each result into view
 * updates or navigation. Card loading and submission share one path, subscribeDeleteCard into
 * handleSaveResponse or handleSaveError, tracked by saveSubscription. onSaveClick fetches the
 * subscription as a Completable, and on completion navigates according to the subscription state
 * stored in UserDataPrefs, mapped to ACTIVE or NOT_ACTIVE. Results are observed on the Android
 * main thread, subscriptions are released in onPause2 and detachView, and the repository's payment
 * card is cleared when state is not retained.
 */
package com.p4.p2p.account.paymentcardedition.mvp

import com.p4.resources.R
import com.p4.p2p.account.data.AccountService
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.FormField
import com.p4.p2p.api.account.Account
import com.p4.p2p.api.selfcare.subscription.SubscriptionState
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.TextKey
import com.p4.p2p.content.ContentFragment
import com.p4.p2p.navigation2.AccountActions
import com.p4.p2p.navigation2.CvcBackActionHolder
import com.p4.p2p.navigation2.DirectTargets
import com.p4.p2p.navigation2.TagActions
import com.p4.p2p.navigation.navigate
import com.p4.p2p.onboarding.payment.card.CardTypeDetector
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionRepository
import com.p4.p2p.success.base.BaseSuccessFragment
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.MaskFormatter
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Completable
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The view can be absent, so every view call goes through a safe call or let, and is skipped when
 * no view is attached.
 */
class PaymentCardEditionPresenter : BasePresenter<AccountPaymentCardEditionView>(),
        AccountPaymentCardEditionContract {

    @Inject
    lateinit var repository: AccountService

    @Inject
    internal lateinit var responseErrorHandler: ErrorHandler

    @Inject
    internal lateinit var onboardingPersistence: UserDataPrefs

    @Inject
    internal lateinit var paymentCardModelMapper: CardTypeDetector

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository


    /**
     * Set by subscribeDeleteCard for both the resume-time payment observable and the card
     * submission, and released in onPause2.
     */
    private var saveSubscription: Subscription? = null
    /**
     * Set by subscribeSubscription from onSaveClick, and released in onPause2.
     */
    private var deleteSubscription: Subscription? = null
    /**
     * Released and nulled in detachView.
     */
    private var loadSubscription: Subscription? = null


    /**
     * Two-way classification of the stored subscription state, used only to choose
     * navigateByState's destination.
     */
    enum class PaymentCardEditionState {
        ACTIVE,
        NOT_ACTIVE;

        companion object Factory {
            /**
             * The five listed states give ACTIVE, and any other value falls through else to
             * NOT_ACTIVE; for example BASE gives ACTIVE, so navigateByState goes to
             * TagActions.cancelAction.
             */
            fun fromSubscriptionState(subscriptionState: SubscriptionState): PaymentCardEditionState {
                return when (subscriptionState) {
                    SubscriptionState.WAITING_FOR_MNP_TRANSFER -> ACTIVE
                    SubscriptionState.FREE_MONTH_QUEUE -> ACTIVE
                    SubscriptionState.PAID_MONTH_WITH_QUEUE -> ACTIVE
                    SubscriptionState.LAST_FREE_MONTH -> ACTIVE
                    SubscriptionState.BASE -> ACTIVE
                    else -> NOT_ACTIVE
                }
            }
        }
    }

    // Picks the next screen depending on whether the stored subscription is still active
    private fun navigateByState(){
        // The when covers both enum values, so it needs no else branch.
        val target = when (resolveSubscriptionState()) {
            PaymentCardEditionState.ACTIVE -> TagActions.cancelAction
            PaymentCardEditionState.NOT_ACTIVE -> AccountActions.paymentCardDeleteConfirmationAction
        }
        navigator.navigate(target)
    }

    private fun resolveSubscriptionState(): PaymentCardEditionState {
        // The persisted value is read when the call runs, so navigation reflects what
        // UserDataPrefs holds when the Completable completes, not when save was clicked.
        val state = SubscriptionState.fromValue(onboardingPersistence.subscriptionState)
        return PaymentCardEditionState.fromSubscriptionState(state)
    }

    /**
     * Runs on the main thread after the subscription Completable completes; the UI is re-enabled
     * before navigating away.
     */
    private fun onDeleteFinished() {
        view?.showProgress()
        view?.enableUi()
        navigateByState()
    }

    override fun showProgress() {
        navigator.navigate(DirectTargets.backTarget)
    }

    /**
     * When paymentObservable is null nothing is subscribed, and saveSubscription keeps its
     * previous value.
     */
    private fun deleteCard() {
        repository.paymentObservable?.let { subscribeDeleteCard(it) }
    }

    /**
     * The UI stays disabled until onDeleteFinished or handleSubscriptionError re-enables it.
     */
    override fun onSaveClick() {
        view?.finish()
        view?.disableUi()
        val subscription = subscriptionRepository.getSubscription()
        subscribeSubscription(subscription)
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.ACCOUNT_PAYMENT_CARD_EDITION
    }

    override fun onUndoClick() {
        navigator.navigate(CvcBackActionHolder.cvcInfoAction)
    }

    override fun onPause2() {
        super.onPause2()
        // Unsubscribing keeps late results from reaching the view or navigator after pause;
        // nulling the fields makes a repeated pause skip them.
        if (null != saveSubscription) {
            saveSubscription!!.unsubscribe()
            saveSubscription = null
        }

        if (null != deleteSubscription) {
            deleteSubscription!!.unsubscribe()
            deleteSubscription = null
        }
    }

    private fun subscribeSubscription(subscription: Completable) {
        // observeOn the main thread lets both callbacks touch the view and navigator directly.
        deleteSubscription = subscription
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onDeleteFinished() }, { this.handleSubscriptionError(it) })
    }

    private fun handleSubscriptionError(e: Throwable) {
        // With no view attached, the error is dropped without being shown.
        view?.let { currentView ->
            currentView.showProgress()
            currentView.enableUi()
            responseErrorHandler.showError(currentView, e)
        }
    }

    override fun onViewCreated() {
        view?.setToolbarTitle(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_EDITION_TITLE))
        view?.showMessage3(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_EDITION_INFO))

        // Each form section receives its localized hint and title; the cardholder name also gets
        // the configured validators for its field path.
        view?.showPaymentMethods(
                getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_HINT_CARDHOLDER_NAME),
                getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_TITLE_CARDHOLDER_NAME),
                configuration.getValidators(FieldPath.PAYMENT_CARDHOLDER_NAME)
        )

        view?.let { currentView ->
            val cardNumberHint = getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_HINT_CARD_NUMBER)
            val cardNumberTitle = getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_TITLE_CARD_NUMBER)
            val cardNumberInvalidError = getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_VALIDATION_ERROR_CARD_NUMBER)
            val cardNumberEmptyError = getLocalizedString(TextKey.FIELD_EMPTY_VALIDATION_ERROR)
            // The card number field also receives the card types that the detector derives from
            // the configured cards.
            currentView.showEditedCard(cardNumberHint, cardNumberTitle, cardNumberInvalidError, cardNumberEmptyError, paymentCardModelMapper.detectCardTypes(configuration.getCards()))
        }

        view?.let { currentView ->
            val expirationHint = getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_HINT_EXPIRATION)
            val expirationTitle = getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_TITLE_EXPIRATION)
            val expirationInvalidError = getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_VALIDATION_ERROR_EXPIRATION)
            val expirationEmptyError = getLocalizedString(TextKey.FIELD_EMPTY_VALIDATION_ERROR)
            currentView.showOperatorInfo(expirationHint, expirationTitle, expirationInvalidError, expirationEmptyError)
        }

        view?.let { currentView ->
            val cvcHint = MaskFormatter.maskedPlaceholder()
            val cvcTitle = getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_TITLE_CODE)
            val cvcInvalidError = getLocalizedString(TextKey.PAYMENT_CARD_FORM_TEXT_FIELD_VALIDATION_ERROR_CODE)
            val cvcEmptyError = getLocalizedString(TextKey.FIELD_EMPTY_VALIDATION_ERROR)
            currentView.showCardSummary(cvcHint, cvcTitle, cvcInvalidError, cvcEmptyError)
        }

        view?.setCvvHelp(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_EDITION_BUTTON_C_V_V_EXPLANATION))
        view?.showTitle(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_EDITION_BUTTON_MAIN))
        view?.showHolderNameError(getLocalizedString(TextKey.ACCOUNT_PAYMENT_CARD_EDITION_BUTTON_DELETE_CARD))
        view?.setSecurityInfo(getLocalizedString(TextKey.PAYMENT_INFO_A))

        // The form validity at creation time selects hideKeyboard when valid, or onSaveSuccess
        // otherwise.
        view?.let { currentView ->
            if (currentView.isFormValid()) {
                currentView.hideKeyboard()
            } else {
                currentView.onSaveSuccess()
            }
        }
    }

    override fun onChatReady() {
        super<AccountPaymentCardEditionContract>.onChatReady()
    }

    override fun onRetry() {
        super<AccountPaymentCardEditionContract>.onRetry()
    }

    override fun showError(encodedCardData: String) {
        view?.hideProgress()
        view?.disableUi()
        // The submission result goes through the same handlers as the resume-time load. If
        // submitPaymentCard returns null, no subscription is made.
        repository.submitPaymentCard(encodedCardData)?.let { subscribeDeleteCard(it) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume subscribes to the payment observable again, so the data is reloaded after
        // every pause.
        deleteCard()
    }

    private fun subscribeDeleteCard(deleteAction: Observable<Account>) {
        // The result is observed on the main thread, so handleSaveResponse and handleSaveError can
        // update the view directly.
        saveSubscription = deleteAction.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.handleSaveResponse(it) }, { this.handleSaveError(it) })
    }

    private fun handleSaveError(error: Throwable) {
        view?.let { currentView ->
            currentView.hideLoading()
            // UI is re-enabled before errors are shown, so the user can correct the highlighted
            // fields.
            currentView.enableUi()
            // Maps each server field error to its view setter. Any field not matched below falls
            // through to showMessage.
            responseErrorHandler.showErrorWithMapper(currentView, error) { field, message ->
                when (FormField.fromValue(field)) {
                    // For example, an error on the CVC field goes to setCvvError, while an unknown
                    // field name reaches showMessage.
                    FormField.CARD_NUMBER ->
                        currentView.setCardNumberError(message)
                    FormField.CVC ->
                        currentView.setCvvError(message)
                    FormField.EXPIRATION ->
                        currentView.setExpirationDateError(message)
                    else ->
                        currentView.showMessage(message)
                }
            }
        }
    }

    private fun handleSaveResponse(account: Account) {
        view?.hideLoading()
        view?.enableUi()
        // An account without a payment card goes to the account target. Otherwise the screen pops
        // with a single success message made of the localized headline and the ok drawable.
        if (account.paymentCard == null) {
            navigator.navigate(DirectTargets.accountTarget)
        } else {
            val singleMessages = ArrayList<BaseSuccessFragment.SuccessMessage>()
            singleMessages.add(
                    BaseSuccessFragment.SuccessMessage(
                            getLocalizedString(TextKey.SUCCESS_PAYMENT_HEADLINE),
                            R.drawable.v_ok))
            val args = ContentFragment.ContentArgs(
                    singleMessages
            )
            navigator.navigate(DirectTargets.popTarget, args)
        }
    }

    override fun detachView(retainState: Boolean, hard: Boolean) {
        // The load subscription is released before super.detachView runs.
        if (loadSubscription != null) {
            loadSubscription!!.unsubscribe()
            loadSubscription = null
        }

        // The repository's payment card is cleared only when state is not retained, so a retained
        // presenter keeps the card data for reattachment.
        if (!retainState) {
            repository.clearPaymentCard()
        }

        super.detachView(retainState, hard)
    }

}
