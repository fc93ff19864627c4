/*
 * Drives the payment history screen from two streams. Pages reach the view through the shared
 * state's observable, which observePayments subscribes to, maps and marks with a warning where
 * needed. Loading is started separately by subscribing to a repository Completable on resume or
 * reload; its completion carries no data and only its errors are handled. The request subscription
 * lives from onResume to onPause, and the state subscription lives until detachView.
 */
package com.p4.p2p.selfcare.paymenthistory.presentation

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.selfcare.payments.PaymentsResponse
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.navigation2.SelfCareActions2
import com.p4.p2p.presenter.BasePresenter
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItem
import com.p4.p2p.selfcare.paymenthistory.injection.PaymentItemMapper
import com.p4.p2p.selfcare.subscription.presentation.SubscriptionRepository
import com.p4.p2p.utils.ErrorHandler
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Completable

class PaymentHistoryPresenterImpl : BasePresenter<PaymentHistoryView>(), PaymentHistoryPresenter {

    @Inject lateinit var subscriptionRepository: SubscriptionRepository
    @Inject lateinit var paymentHistoryState: PaymentHistoryState
    @Inject lateinit var paymentHistoryResponseMapper: PaymentItemMapper
    @Inject lateinit var responseErrorHandler: ErrorHandler

    /**
     * Holds the single in-flight request; replaced on each new request and cleared on pause.
     */
    private var repositorySubscription: Subscription? = null
    /**
     * Set by observePayments and released only in detachView.
     */
    private var loadSubscription: Subscription? = null

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.SUBSCRIPTION_PAYMENT_HISTORY

    /**
     * Re-mapped from every stored response on each read, in history order.
     */
    override val paymentHistory: List<PaymentItem>
        get() = paymentHistoryResponseMapper.mapAll(paymentHistoryState.history)

    override fun hasUnpaidPayment(): Boolean {
        // Stops at the first response that is the last page; an empty history gives false.
        paymentHistoryState.history.map { it.meta.isLast }.forEach { unpaid ->
            if (unpaid) {
                return true
            }
        }
        return false
    }

    override fun onViewCreated() {
    }

    override fun onResume() {
        super.onResume()
        subscribeToPayments()
    }

    private fun subscribeToPayments() {
        // Without a pending request (the subscription screen resets its own when it goes) the
        // first page is loaded here.
        val apiRequest: Completable? = subscriptionRepository.getPaymentsCompletable() ?: subscriptionRepository.getPayments()
        if (apiRequest != null) {
            subscribeToRepository(apiRequest)
        }
    }

    override fun reloadPayments() {
        // Always asks for getPayments, ignoring any pending request.
        val apiRequest = subscriptionRepository.getPayments()
        if (apiRequest != null) {
            subscribeToRepository(apiRequest)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the request while paused; the next onResume subscribes again.
        repositorySubscription?.unsubscribe()
        repositorySubscription = null
    }

    override fun observePayments() {
        // The null filter runs before the cast so the cast sees only responses, and results move
        // to the main thread because they touch the view.
        loadSubscription = paymentHistoryState.observable.filter(NonNullPredicate).cast(PaymentsResponse::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(::onPaymentsLoaded)
    }

    override fun showPaymentHistory() {
        view?.apply {
            setTitle(getLocalizedString(TextKey.SUBSCRIPTION_PAYMENT_HISTORY_TITLE))
            // The view decides emptiness, so the message follows whatever rows it holds at this
            // call.
            if (isEmpty()) {
                showEmptyMessage(getLocalizedString(TextKey.SUBSCRIPTION_PAYMENT_HISTORY_INFO_EMPTY))
            } else {
                hideEmptyMessage()
            }
        }
    }

    private fun onPaymentsLoaded(payments: PaymentsResponse) {
        view?.showPayments(paymentHistoryResponseMapper.map(payments))
        // Each delivered page whose metadata is last triggers the warning once.
        if (payments.meta.isLast) {
            view?.showUnpaidWarning()
        }
    }

    private fun onPaymentsError(cause: Throwable) {
        // With no attached view the error is dropped.
        view?.apply { responseErrorHandler.showError(this, cause) }
    }

    private fun subscribeToRepository(request: Completable) {
        // Cancelling first keeps at most one request subscribed.
        repositorySubscription?.unsubscribe()
        repositorySubscription = request.observeOn(AndroidSchedulers.mainThread()).subscribe(NoOpAction, ::onPaymentsError)
    }

    override fun openSubscription(subscriptionId: Long) {
        navigator.navigateToCheckpoint(SelfCareActions2.paymentDetailsAction, subscriptionId)
    }

    override fun detachView(force: Boolean, keepState: Boolean) {
        super.detachView(force, keepState)
        loadSubscription?.unsubscribe()
        loadSubscription = null
        // Stored payments are reset only on an ordinary detach, neither forced nor keeping state.
        if (!force && !keepState) {
            subscriptionRepository.resetPayments()
        }
    }

}
