/*
 * Runs the card payment screen. onViewCreated fills the view's texts and form fields, choosing
 * strings by the view's step and by the order track read when the view is attached. submitCardData
 * asks the repository for a payment stream and subscribes to it on the main thread. onPause2 drops
 * that subscription and onResume subscribes again to the repository's pending stream, so a request
 * started before a pause still reaches the resumed view. On success the screen goes to the view's
 * primary action if it has one, otherwise to the account handler with a success message; on error
 * the UI is re-enabled and each field error goes to its input. A detach that drops the view resets
 * the repository.
 */
package com.p4.p2p.onboarding.payment.checkout

import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.FormField
import com.p4.p2p.api.FormField.*
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.api.onboarding.checkpoints.OrderType
import com.p4.p2p.config.FieldPath
import com.p4.p2p.config.LinkKey
import com.p4.p2p.config.TextKey.*
import com.p4.p2p.content.ContentFragment
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.CvcBackActionHolder
import com.p4.p2p.navigation2.Destinations
import com.p4.p2p.onboarding.payment.PaymentFragment
import com.p4.p2p.onboarding.payment.card.CardTypeDetector
import com.p4.p2p.presenter.UrlRoutingPresenter
import com.p4.p2p.success.base.BaseSuccessFragment
import com.p4.p2p.utils.DateFormatter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OnboardingStateHandler
import com.p4.p2p.utils.plusAssign
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.Observable

class PaymentPresenterImpl : UrlRoutingPresenter<PaymentView>(), PaymentPresenter {

    @Inject lateinit var paymentRepository: PaymentRepository
    @Inject lateinit var router: CheckpointMapper
    @Inject lateinit var checkpointState: OnboardingStateHandler
    @Inject lateinit var paymentCardModelMapper: CardTypeDetector
    @Inject lateinit var dateFormatter: DateFormatter
    @Inject lateinit var responseErrorHandler: ErrorHandler

    /**
     * Read once in attachView; only its track is used, through paymentType.
     */
    private var onboardingData: Checkpoint? = null
    private val subscriptions = CompositeSubscription()

    /**
     * With no checkpoint, or a checkpoint without a track, an empty string is passed to fromValue;
     * the result picks the agreement text and the total template in onViewCreated.
     */
    private val paymentType: OrderType get() =
        OrderType.fromValue(onboardingData?.track ?: "")

    override fun getScreenEvent(): AnalyticsTracker.Screen? = AnalyticsTracker.Screen.PAYMENT

    override fun isTimeTrackingEnabled(): Boolean = true

    override fun attachView(view: PaymentView, attachedOnCreate: Boolean) {
        super.attachView(view, attachedOnCreate)
        // toBlocking().first() blocks the caller until the onboarding state emits, and throws if
        // the stream completes without a value; onViewCreated reads paymentType, so this value
        // must be set before it runs.
        onboardingData = checkpointState.getPrimaryObservable().toBlocking().first()
    }

    private fun subscribeToPayment(paymentObservable: Observable<Account>) {
        // Added to the composite so onPause2 can drop it; results arrive on the main thread
        // because both handlers touch the view.
        subscriptions += paymentObservable.observeOn(AndroidSchedulers.mainThread()).subscribe({ this.handlePaymentResponse(it) }, { this.handlePaymentError(it) })
    }

    private fun handlePaymentResponse(account: Account) {
        view?.hideProgress()
        // A primary action on the view overrides the checkpoint route, and the early return skips
        // the success message entirely.
        view?.primaryAction?.handler?.let { navigator.navigate(it); return }
        // With neither a primary action nor a checkpoint in the response, only the progress
        // indicator is hidden.
        account.checkpoint?.let {
            val successMessages = arrayListOf(BaseSuccessFragment.SuccessMessage(text = getLocalizedString(SUCCESS_PAYMENT_HEADLINE), iconRes = R.drawable.v_ok))
            navigator.navigate(Destinations.accountHandler, ContentFragment.ContentArgs(successMessages, it.next, it.track))
        }
    }

    private fun handlePaymentError(throwable: Throwable) {
        view?.run {
            hideProgress()
            enableUi()
            // The mapper supplies the failing field name and its message; card number, expiration
            // and CVC errors go to their own inputs, and any other or unknown field is shown as a
            // general message.
            responseErrorHandler.showErrorWithMapper(this, throwable) { field, message ->
                when (FormField.fromValue(field)) {
                    CARD_NUMBER -> showCardNumberError(message)
                    EXPIRATION -> showExpirationError(message)
                    CVC -> showCvcError(message)
                    else -> showMessage(message)
                }
            }
        }
    }

    override fun onViewCreated() {
        // A null step leaves the title, button and info text untouched.
        view?.step?.let {
            when (it) {
                PaymentFragment.PaymentMode.PAYMENT -> {
                    view?.setTitle21(getLocalizedString(PAYMENT_TITLE))
                    view?.setButton(getLocalizedString(PAYMENT_BUTTON_MAIN_TITLE), getLocalizedString(PAYMENT_BUTTON_MAIN_SUBTITLE))
                    view?.setInfo(getLocalizedString(PAYMENT_INFO_A))
                }
                PaymentFragment.PaymentMode.RESUBSCRIPTION -> {
                    view?.setTitle21(getLocalizedString(PAYMENT_RESUBSCRIBE_NEW_CARD_TITLE))
                    // Resubscription has no button subtitle, so an empty string is passed.
                    view?.setButton(getLocalizedString(PAYMENT_RESUBSCRIBE_NEW_CARD_BUTTON_MAIN), "")
                    view?.setInfo(getLocalizedString(PAYMENT_RESUBSCRIBE_NEW_CARD_INFO_A))
                }
            }
        }

        // The when covers every OrderType, so it also yields the key of the total template; MNP
        // and MIGRATION share the same texts.
        val textKey = when(paymentType) {
            OrderType.NEW -> {
                view?.setAgreement(getLocalizedString(PAYMENT_BUTTON_AGREEMENT))
                PAYMENT_INFO
            }
            OrderType.MNP, OrderType.MIGRATION -> {
                view?.setAgreement(getLocalizedString(PAYMENT_BUTTON_AGREEMENT_MNP))
                PAYMENT_INFO_MNP
            }
        }
        view?.let {
            // Inside let the view is non-null, so the 0L fallback is never reached here; every
            // "%s" in the template is replaced, case-sensitively, e.g. "Due on %s" with formatted
            // date D becomes "Due on D".
            val formattedActivationDate = dateFormatter.formatTextualDateTime(view?.nextBillingDate ?: 0L)
            it.setTotal(getLocalizedString(textKey).replace("%s", formattedActivationDate, false))
        }

        view?.setCardholderField(
                hint = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_HINT_CARDHOLDER_NAME),
                fieldLabel = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_TITLE_CARDHOLDER_NAME),
                validators = configuration.getValidators(FieldPath.PAYMENT_CARDHOLDER_NAME)
        )

        view?.showCardForm(
                validNumber = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_HINT_CARD_NUMBER),
                fieldLabel = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_TITLE_CARD_NUMBER),
                number = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_VALIDATION_ERROR_CARD_NUMBER),
                validCardNumber = getLocalizedString(FIELD_EMPTY_VALIDATION_ERROR),
                paymentCardType = paymentCardModelMapper.detectCardTypes(configuration.getCards())
        )

        view?.setExpirationField(
                hint = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_HINT_EXPIRATION),
                fieldLabel = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_TITLE_EXPIRATION),
                pattern = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_VALIDATION_ERROR_EXPIRATION),
                error = getLocalizedString(FIELD_EMPTY_VALIDATION_ERROR)
        )
        view?.setCodeField(
                hint = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_HINT_CODE),
                fieldLabel = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_TITLE_CODE),
                pattern = getLocalizedString(PAYMENT_CARD_FORM_TEXT_FIELD_VALIDATION_ERROR_CODE),
                error = getLocalizedString(FIELD_EMPTY_VALIDATION_ERROR)
        )
        view?.setCvvButton(getLocalizedString(PAYMENT_BUTTON_C_V_V))
    }

    override fun onResume() {
        super.onResume()
        // Because the repository's stream replays its last result, a payment that finished while
        // the screen was paused is delivered now.
        loadPendingPayment()
    }

    private fun loadPendingPayment() {
        paymentRepository.getPendingPayment()?.let { subscribeToPayment(it) }
    }

    override fun onPause2() {
        super.onPause2()
        // Only this presenter's subscriptions are dropped; the repository keeps its own
        // connection, so the request itself keeps running.
        subscriptions.clear()
    }

    override fun submitCardData(encodedCardData: String) {
        view?.showProgress()
        view?.disableUi()
        // A null step counts as not resubscribing; the stream is subscribed only if the repository
        // returns one.
        paymentRepository.submitCard(encodedCardData, view?.step == PaymentFragment.PaymentMode.RESUBSCRIPTION)?.let { subscribeToPayment(it) }
    }

    override fun openPaymentPolicy() {
        openUrlByKey(LinkKey.URL_PAYMENT_POLICY)
    }

    override fun openNextScreen() {
        navigator.navigate(CvcBackActionHolder.cvcInfoAction)
    }

    override fun openSecondaryAction() {
        // Does nothing when the view has no secondary action or the action has no handler.
        view?.secondaryAction?.handler?.let { navigator.navigate(it) }
    }

    override fun detachView(keepView: Boolean, keepState: Boolean) {
        super.detachView(keepView, keepState)
        // A detach keeping the view keeps the pending payment. A finishing one resets the repository,
        // dropping an in-flight request and the account and subscription state.
        if (keepView) {
            return
        }
        paymentRepository.refresh()
    }
}
