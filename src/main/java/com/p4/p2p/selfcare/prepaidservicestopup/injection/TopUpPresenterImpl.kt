/*
 * Drives the prepaid top-up screen. attachView subscribes to the prepaid state, where
 * TopUpStateAction fills topUpData. Between onResume and onPause2, amount changes from the view
 * feed showAmount, which stores selectedAmount and rewrites the texts. onTopUpClicked sends that
 * amount through the repository. subscribeTopUp then routes success to TopUpResultAction, which
 * reloads prepaid data, and errors to ShowErrorAction. On resume it resubscribes to a request
 * still pending in the repository.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.prepaid.Money
import com.p4.p2p.api.selfcare.prepaid.TopUpRequest
import com.p4.p2p.api.selfcare.prepaid.PrepaidBalance
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.TopUpRoutes
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesState
import com.p4.p2p.utils.CurrencyFormatter
import com.p4.p2p.utils.ErrorHandler
import com.p4.p2p.utils.MaskFormatter
import rx.Subscription
import rx.Observable

class TopUpPresenterImpl : BasePresenter<TopUpView>(), TopUpPresenter {
    /**
     * Latest prepaid data from the state stream. While it is null, showAmount does nothing and
     * onTopUpClicked sends no request.
     */
    internal var topUpData: PrepaidBalance? = null
    lateinit var responseErrorHandler: ErrorHandler
    lateinit var prepaidServicesState: PrepaidServicesState
    lateinit var prepaidServicesRepository: PrepaidServicesRepository
    lateinit var topUpRepository: TopUpRepository
    private var topUpSubscription: Subscription? = null
    private var prepaidSubscription: Subscription? = null
    private var stateSubscription: Subscription? = null
    private var amountSubscription: Subscription? = null
    /**
     * Last amount in cents from the view. It stays 0 until the first amount change, and a top-up
     * sends whatever value it holds.
     */
    private var selectedAmount: Int = 0
    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.PREPAID_SERVICES_TOP_UP

    private val topUpInfo: Money?
        get() = topUpData?.balance

    /**
     * Leaves the screen by navigating to the checkpoint given by TopUpRoutes.returnRoute.
     */
    override fun dismiss() {
        navigator.navigateToCheckpoint(TopUpRoutes.returnRoute)
    }

    override fun attachView(view: TopUpView, restoring: Boolean) {
        super.attachView(view, restoring)

        // Lives until detachView, unlike the amount, top-up and prepaid subscriptions, which
        // onPause2 ends.
        stateSubscription = prepaidServicesState.getPrimaryObservable()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(TopUpStateAction(this, restoring, view), LogErrorAction)
    }

    /**
     * Example: a balance of 1000 cents and a selection of 500 give a charge of 1500, which is
     * shown in the info text. The button and the confirmation show the 500.
     */
    internal fun showAmount(selectedAmount: Int) {
        val prepaidBalance = topUpData
        if (prepaidBalance != null) {
            val amount = prepaidBalance.balance
            this.selectedAmount = selectedAmount
            val charge = amount.cents + selectedAmount
            val selectedAmountFormatted = CurrencyFormatter.formatCents(selectedAmount, amount.currency)

            view?.setAmountInfo(getLocalizedString(TextKey.PREPAID_SERVICES_TOP_UP_INFO_C)
                    .replace("%s", CurrencyFormatter.formatCents(charge, amount.currency)))
            view?.setButtonText(getLocalizedString(TextKey.PREPAID_SERVICES_TOP_UP_BUTTON_MAIN)
                    .replace("%s", selectedAmountFormatted))

            val card = prepaidBalance.paymentCard
            // The two replaceFirst calls fill the placeholders in order. The first gets the
            // provider name and the masked card number, using an empty string when the number is
            // null. The second gets the selected amount.
            view?.setConfirmationInfo(getLocalizedString(TextKey.PREPAID_SERVICES_TOP_UP_CONFIRMATION_INFO)
                    .replaceFirst("%s", configuration.getResolvedValue(card.providerName) + " " + MaskFormatter.maskCardNumber(card.number ?: ""))
                    .replaceFirst("%s", selectedAmountFormatted))
        }
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onTopUpClicked() {
        view?.let { view ->
            view.showProgress()

            val amount = topUpInfo
            amount?.let { money ->
                val currency = money.currency
                currency?.let { displayCurrency ->
                    val topUpMoney = TopUpRequest(displayCurrency, selectedAmount)

                    // Track top-up click event
                    analytics.trackClickWithMoney(AnalyticsTracker.ClickEvent.PREPAID_TOP_UP,
                            amount = Money(topUpMoney.currency, topUpMoney.cents))

                    topUpRepository.topUp(topUpMoney)?.let { subscribeTopUp(it) }
                }
            }
        }
    }

    private fun subscribeTopUp(topUpResult: Observable<Void>) {
        // Both a new click and a resumed pending request route here, replacing the earlier
        // reference after unsubscribing it (this only stops delivery, not the request).
        topUpSubscription?.unsubscribe()
        topUpSubscription = topUpResult
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(TopUpResultAction(this), ShowErrorAction(this))
    }

    override fun onConfirmationShown() {
        view?.showConfirmation()
    }

    override fun onResume() {
        super.onResume()

        view?.let {
            // A new amount subscription is made on each resume and ended in onPause2, so amounts
            // apply only while the screen is resumed.
            amountSubscription = it.getAmountChanges()
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(AmountChangeAction(this), LogErrorHandler)
        }
        // Reattaches to a request started before a pause. Because the repository uses replay(1), a
        // result that finished in the meantime is delivered now.
        resumePendingTopUp()
    }

    private fun resumePendingTopUp() {
        topUpRepository.getPendingResult()?.let { subscribeTopUp(it) }
    }

    override fun onPause2() {
        super.onPause2()
        amountSubscription?.unsubscribe()
        amountSubscription = null
        // This ends delivery only. The repository's own connection keeps a running top-up alive
        // for resumePendingTopUp.
        topUpSubscription?.unsubscribe()
        topUpSubscription = null
        prepaidSubscription?.unsubscribe()
        prepaidSubscription = null
    }

    override fun onViewCreated() {
        view?.setHeadline(getLocalizedString(TextKey.PREPAID_SERVICES_TOP_UP_HEADLINE))
        view?.setInfoText(getLocalizedString(TextKey.PREPAID_SERVICES_TOP_UP_INFO_A))

        view?.setConfirmationHeadline(getLocalizedString(TextKey.PREPAID_SERVICES_TOP_UP_CONFIRMATION_HEADLINE))
        view?.setConfirmationButton(getLocalizedString(TextKey.PREPAID_SERVICES_TOP_UP_CONFIRMATION_BUTTON_MAIN))

        view?.setSuccessHeadline(getLocalizedString(TextKey.SUCCESS_TOP_UP_HEADLINE))
        view?.setSuccessInfo(getLocalizedString(TextKey.SUCCESS_TOP_UP_INFO))
        view?.setSuccessButton(getLocalizedString(TextKey.SUCCESS_TOP_UP_BUTTON_MAIN))
    }

    /**
     * Called after a successful top-up. Both callbacks do nothing, so this only shows loading and
     * starts the repository's prepaid request.
     */
    internal fun loadPrepaidServices() {
        view?.showLoading()
        prepaidSubscription = prepaidServicesRepository.prepaid
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(EmptyAction, EmptyErrorAction)
    }


    /**
     * Hides loading and lets responseErrorHandler present the throwable. Nothing happens once the
     * view is detached.
     */
    internal fun showError(throwable: Throwable) {
        view?.let { view ->
            view.hideLoading()
            responseErrorHandler.showError(view, throwable)
        }
    }

    override fun detachView(retaining: Boolean, killing: Boolean) {
        super.detachView(retaining, killing)
        stateSubscription?.unsubscribe()
        stateSubscription = null
        // When the view is not retained, refresh cancels the repository's connection and clears
        // its cached result, so no pending top-up remains.
        if (!retaining) {
            topUpRepository.refresh()
        }
    }
}
