/*
 * Runs the new-number onboarding screen: it draws a random number, locks a chosen one and orders
 * the final number. The repository hands out each request as an observable. The presenter
 * subscribes to it on the main thread and adds it to one composite, which is cleared on pause.
 * onResume subscribes again to each observable the repository still holds, so requests carry on
 * across a pause. Each successful lock or draw schedules a relock and stores its time in the
 * repository, and cancelPendingActions drops both. Scroll and input subscriptions stay outside the
 * composite and end only in detachView.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.resources.R
import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockFailure
import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.api.onboarding.msisdn.MsisdnOrderFailure
import com.p4.p2p.common.widget.numberchooser.PhoneNumberFormatter.formatPhoneNumber
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.OfferActions
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.i.content.ContentSuccessFragment
import com.p4.p2p.utils.Clock
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.OrderedNumberHandler
import com.p4.p2p.utils.Scheduler
import com.p4.p2p.utils.plusAssign
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import rx.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MsisdnNewPresenter :
    BasePresenter<MsisdnNewView>(),
    MsisdnNewScreen {

    /**
     * Kept apart from the composite so pausing leaves them running. Null means not subscribed,
     * which lets the subscribe methods run repeatedly without duplicating.
     */
    private var scrollSubscription: Subscription? = null
    private var inputSubscription: Subscription? = null
    /**
     * Set by requestRandomNumber and passed with the next drawn number to showSelectedNumber, then
     * reset to false.
     */
    private var isAlternative: Boolean = false

    /**
     * Holds request subscriptions only. Clearing it on pause leaves the observables in the
     * repository, so onResume can pick them up again.
     */
    private val subscriptions: CompositeSubscription = CompositeSubscription()

    // region injectables
    @Inject
    lateinit var msisdnNewRepository: MsisdnNewRepository

    @Inject
    lateinit var actionScheduler: Scheduler

    @Inject
    lateinit var timeUtil: Clock

    @Inject
    lateinit var onboardingPersistence: UserDataPrefs

    @Inject
    lateinit var chosenNumberState: OrderedNumberHandler

    @Inject
    lateinit var responseErrorHandler: ErrorHandler
    // endregion

    override fun onResume() {
        super.onResume()

        // A null observable means the repository holds no such request, so nothing is subscribed.
        restoreLock()
        restoreRandom()
        restoreOrder()
    }

    private fun restoreLock() {
        val observable = msisdnNewRepository.getMsisdnLockObservable()
        if (observable != null) {
            subscribeLock(observable)
        }
    }

    private fun restoreRandom() {
        val observable = msisdnNewRepository.getMsisdnRandomObservable()
        if (observable != null) {
            subscribeRandom(observable)
        }
    }

    private fun restoreOrder() {
        val observable = msisdnNewRepository.getMsisdnOrderObservable()
        if (observable != null) {
            subscribeOrder(observable)
        }
    }

    /**
     * True while the repository holds any of the three request observables.
     */
    override fun hasPendingRequest(): Boolean {
        return msisdnNewRepository.getMsisdnLockObservable() != null ||
                msisdnNewRepository.getMsisdnRandomObservable() != null ||
                msisdnNewRepository.getMsisdnOrderObservable() != null
    }

    override fun resumePendingRequest() {
        if (msisdnNewRepository.hasMsisdnRequest()) {
            // The stored value is the uptime time that scheduleRefresh wrote for the next relock.
            val reservationEnd = msisdnNewRepository.getMsisdnRequestId()
            // If isBeforeNow holds, the number is locked again at once; otherwise the stored end
            // is scheduled again as it is.
            if (timeUtil.isBeforeNow(reservationEnd)) {
                view?.getSelectedNumber()?.let { lockNumber(it) }
            } else {
                view?.getSelectedNumber()?.let { scheduleRefresh(reservationEnd, it) }
            }
        }
    }

    override fun subscribeNumberChooser() {
        if (scrollSubscription == null) {
            // distinctUntilChanged drops repeated scroll events and skip(1) drops the first
            // distinct one. Only later changes reach NumberChooserStateHandler, and errors go to
            // LockErrorLogger.
            scrollSubscription = view!!
                .observeNumberChooser()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1)
                .subscribe(NumberChooserStateHandler(this), LockErrorLogger)
        }
    }

    override fun subscribeNumberInput() {
        if (inputSubscription == null) {
            // doOnNext sits before distinctUntilChanged, so PromptShownHandler sees every input,
            // repeats included, while PhoneNumberSubmitHandler sees only changed numbers.
            inputSubscription = view!!
                .observeNumberInput()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(PromptShownHandler(this))
                .distinctUntilChanged()
                .subscribe(PhoneNumberSubmitHandler(this), OrderErrorLogger)
        }
    }

    override fun onPause2() {
        super.onPause2()

        // Ends request subscriptions only. The view stream subscriptions last until detachView.
        subscriptions.clear()
    }

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.MSISDN_NEW

    override fun isTimeTrackingEnabled() = true

    override fun onContinue(isAlternative: Boolean) {

        // A number already ordered takes priority over the initial random number.
        if (onboardingPersistence.hasOrderedNumber()) {
            confirmOrderedNumber(isAlternative)
        } else {
            confirmNewNumber(isAlternative)
        }
    }

    override fun orderNumber(phoneNumber: String) {
        // Drops any scheduled relock and its stored time before ordering, so a relock cannot run
        // during the order.
        cancelPendingActions()

        view?.let {
            analytics.trackClickWithParameter(AnalyticsTracker.ClickEvent.ORDER_NEW_MSISDN, it.getOrderLabel())

            it.showOrderProgress()
        }

        // On null nothing is subscribed, so neither a result nor an error reaches the view.
        val observable = msisdnNewRepository.msisdnOrder(phoneNumber)
        if (observable != null) {
            subscribeOrder(observable)
        }
    }

    private fun subscribeOrder(observable: Observable<Account>) {
        subscriptions += observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applyOrderResult(it) }, { handleOrderError(it) })
    }

    private fun confirmOrderedNumber(alternative: Boolean) {
        val ordered = onboardingPersistence.orderedNumber
        view?.setPrefixes(onboardingPersistence.prefixes.toList())
        view?.showSelectedNumber(ordered, alternative)
    }

    private fun confirmNewNumber(alternative: Boolean) {
        val initial = onboardingPersistence.initialRandomNumber
        view?.setPrefixes(onboardingPersistence.prefixes.toList())
        view?.showSelectedNumber(initial, alternative)

        isAlternative = false

        // Starts the relock cycle from the period stored with the initial number. For example, 600
        // seconds schedules a relock 540 seconds from now.
        scheduleRefresh(onboardingPersistence.initialRandomNumberReservationPeriod, initial)
    }

    override fun requestRandomNumber(isFirstAttempt: Boolean) {
        // Stored before the request so applyRandomResult can show the drawn number with it.
        isAlternative = isFirstAttempt

        cancelPendingActions()

        view?.showLockProgress()
        val observable = msisdnNewRepository.msisdnRandom()
        if (observable != null) {
            subscribeRandom(observable)
        }
    }

    override fun openOfferActions() {
        navigator.navigate(OfferActions.secondaryAction)
    }

    /**
     * Also the target of every scheduled refresh, so each successful lock leads to the next one.
     */
    fun lockNumber(phoneNumber: String) {
        cancelPendingActions()

        view?.showLockProgress()
        val observable = msisdnNewRepository.msisdnLock(phoneNumber)
        if (observable != null) {
            subscribeLock(observable)
        }
    }

    private  fun subscribeLock(observable: Observable<MsisdnLockResult>) {
        subscriptions += observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applyLockResult(it) }, { handleLockError(it) })
    }

    private fun subscribeRandom(observable: Observable<MsisdnLockResult>) {
        subscriptions += observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ applyRandomResult(it) }, { handleRandomError(it) })
    }

    internal fun applyLockResult(result: MsisdnLockResult) {
        view?.showNumberChooser()

        val reservation = result.reservation
        if (reservation != null) {
            // Each lock schedules the next one, so the reservation is renewed for as long as the
            // screen stays. A reservation without a number has nothing to renew.
            reservation.msisdn?.let { scheduleRefresh(reservation.reservationPeriod, it) }
        }
    }

    internal fun handleLockError(throwable: Throwable) {

        view?.let {
            // MsisdnLockFailure gets a retryable error. Any other error goes to the shared error
            // handler, and nothing is shown while no view is attached.
            if (throwable is MsisdnLockFailure) {
                it.showRetryableError()
            } else {
                responseErrorHandler.showError(it, throwable)
            }
        }
    }

    private fun applyRandomResult(result: MsisdnLockResult) {
        val reservation = result.reservation
        // A missing reservation yields an empty prefix list, which clears the prefixes shown.
        val prefixes = reservation?.prefixes ?: emptyList()
        view?.setPrefixes(prefixes)

        // Without a drawn number the method returns here. By then the prefixes are set, but the
        // chooser is not shown, the prefixes are not saved and no relock is scheduled.
        view?.showSelectedNumber(reservation?.msisdn ?: return, isAlternative)
        view?.showNumberChooser()

        // Saved as a set, so order and duplicates are lost. confirmOrderedNumber and
        // confirmNewNumber read it back.
        onboardingPersistence.prefixes = prefixes.toSet()

        // Cleared after use, so a later result is flagged only if requestRandomNumber sets the
        // flag again.
        isAlternative = false

        if (reservation != null) {
            reservation.msisdn?.let { scheduleRefresh(reservation.reservationPeriod, it) }
        }
    }

    private fun handleRandomError(throwable: Throwable) {
        view?.let { responseErrorHandler.showError(it, throwable) }
    }

    internal fun applyOrderResult(orderedAccount: Account) {
        val checkpoint = orderedAccount.checkpoint
        // A missing ordered number is stored and submitted as an empty string.
        onboardingPersistence.orderedNumber = orderedAccount.msisdn?.ordered ?: ""
        chosenNumberState.submitNumber(orderedAccount.msisdn?.ordered ?: "")

        // The headline's %s is replaced by the formatted stored number. The checkpoint's next and
        // track fall back to empty strings when the account has no checkpoint.
        navigator.navigate(
            OfferActions.primaryAction,
            ContentSuccessFragment.ContentArgs(
                getLocalizedString(TextKey.SUCCESS_MSISDN_HEADLINE)
                    .replace("%s", formatPhoneNumber(onboardingPersistence.orderedNumber)),
                R.drawable.v_ok,
                checkpoint?.next ?: "", checkpoint?.track ?: ""
            )
        )
    }

    internal fun handleOrderError(throwable: Throwable) {
        view?.let {
            if (throwable is MsisdnOrderFailure) {
                // Shows the configured message for the failure code first, then the retryable
                // error.
                showOrderFailure(throwable)

                it.showRetryableError()
            } else {
                responseErrorHandler.showError(it, throwable)
            }
        }
    }

    override fun onViewCreated() {
        view?.let {
            it.setScreenTitle(getLocalizedString(TextKey.MSISDN_NEW_TITLE))

            it.setAltButtonText(getLocalizedString(TextKey.MSISDN_NEW_BUTTON_ALT))

            it.setButtonTexts(
                getLocalizedString(TextKey.MSISDN_NEW_BUTTON_MAIN),
                getLocalizedString(TextKey.MSISDN_NEW_BUTTON_MAIN_LOADING_B),
                getLocalizedString(TextKey.MSISDN_NEW_BUTTON_MAIN_LOADING_A),
                getLocalizedString(TextKey.MSISDN_NEW_BUTTON_MAIN_PROBLEM)
            )
        }
    }

    private fun showOrderFailure(failure: MsisdnOrderFailure) {
        view?.let {
            val code = failure.errorCode
            // The error code serves as a configuration key. A null code, or one with no value,
            // falls back to the invalid-response text.
            if (code != null && configuration.hasValue(code)) {
                it.showMessage(configuration.getValue(code))
            } else {
                it.showMessage(configuration.getText(TextKey.ERROR_INVALID_RESPONSE))
            }
        }
    }

    // Refresh the lock once 90% of the reservation period has passed
    private fun scheduleRefresh(remainingSeconds: Int, phoneNumber: String) {
        // The product is truncated by toLong. For example, 7 seconds gives 6.3, which becomes 6,
        // so 6000 ms is added to the current uptime, and 300 seconds gives 270000 ms.
        scheduleRefresh(
            timeUtil.currentUptimeMillis() + TimeUnit.SECONDS.toMillis((remainingSeconds * 0.9).toLong()),
            phoneNumber
        )
    }

    private fun scheduleRefresh(reservationEnd: Long, phoneNumber: String) {
        // The same absolute time is stored so resumePendingRequest can compare it with now after a
        // pause.
        actionScheduler.runAfterDelay(reservationEnd) { lockNumber(phoneNumber) }
        msisdnNewRepository.setMsisdnRequestId(reservationEnd)
    }

    override fun cancelPendingActions() {
        // Clears the scheduled action and the stored time together, so hasMsisdnRequest and the
        // scheduler stay in step.
        actionScheduler.cancel()
        msisdnNewRepository.resetMsisdnRequestId()
    }

    override fun detachView(retainInstance: Boolean, finishing: Boolean) {
        super.detachView(retainInstance, finishing)

        // Both view streams are unsubscribed and nulled, so the subscribe methods attach fresh
        // ones to the next view.
        if (scrollSubscription != null) {
            scrollSubscription!!.unsubscribe()
        }
        scrollSubscription = null
        if (inputSubscription != null) {
            inputSubscription!!.unsubscribe()
        }
        inputSubscription = null

        // A retained instance keeps the repository's held observables for onResume. Otherwise the
        // repository is refreshed.
        if (!retainInstance) {
            msisdnNewRepository.refresh()
        }
    }
}
