/*
 * Starts the self-care requests for subscription, payments and expenditure, and keeps their
 * results available to later subscribers. Each request runs on the io scheduler and gets an error
 * fallback plus a side-effect action that writes the result into a shared state holder. It is then
 * turned into a replaying ConnectableObservable and connected at once, so the call is made even if
 * nobody subscribes. Each connection Subscription is kept so that a repeat call, a reset or
 * refresh can cancel the earlier request. All lateinit collaborators must be assigned before any
 * method runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.p4.p2p.selfcare.subscription.presentation

import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.api.selfcare.subscription.Reserve
import com.p4.p2p.selfcare.datatransfer.di2.DataTransferState
import com.p4.p2p.selfcare.paymenthistory.presentation.PaymentHistoryState
import com.p4.p2p.utils.HttpErrorMapper
import com.p4.p2p.utils.prefs.UserDataPrefs
import rx.Subscription
import rx.Completable
import rx.Observable
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

class SubscriptionRepositoryImpl : SubscriptionRepository {
    lateinit var selfcareRetrofitService: SelfCareRetrofitService
    lateinit var httpExceptionHandler: HttpErrorMapper
    lateinit var subscriptionState: SubscriptionState
    lateinit var paymentHistoryState: PaymentHistoryState
    lateinit var subscriptionDataTransferState: DataTransferState
    lateinit var onboardingPersistence: UserDataPrefs

    private var subscriptionSubscription: Subscription? = null
    private var paymentsCompletable: Completable? = null
    private var paymentsSubscription: Subscription? = null
    /**
     * Page number sent with the next payments request. It starts at 0, PaymentHistoryCallback adds
     * 1 per response, and resetPayments sets it back to 0. For example, after two answered
     * getPayments calls it is 2.
     */
    internal var page = 0
    private var expenditureObservable: ConnectableObservable<Reserve>? = null
    private var expenditureSubscription: Subscription? = null

    private fun cancelSubscription() {
        subscriptionSubscription?.unsubscribe()
        subscriptionSubscription = null
    }

    /**
     * Cancels every running request and drops the cached streams. It also sets page to 0, calls
     * replayAndClear on the payment history and resets the primary subscription state, so the next
     * calls start from scratch.
     */
    override fun refresh() {
        resetPayments()
        clearExpenditure()
        cancelSubscription()
        subscriptionState.resetPrimary()
    }

    /**
     * replay(1) keeps the last emission, so the Completable returned below still sees completion
     * or error even when it is subscribed after the request has finished.
     */
    override fun getSubscription(): Completable {
        val getSubscriptionObservable = selfcareRetrofitService.getSubscription()
                .subscribeOn(Schedulers.io())
                .doOnNext(SubscriptionSuccessAction(this))
                .onErrorResumeNext(SubscriptionErrorAction(this))
                .replay(1)
        // The earlier request is cancelled before the new one connects, so a late response from it
        // can no longer write into subscriptionState.
        cancelSubscription()
        subscriptionSubscription = getSubscriptionObservable.connect()

        return getSubscriptionObservable.toCompletable()
    }

    /**
     * The fallback is placed before doOnNext, so PaymentHistoryCallback also runs for any item the
     * fallback emits. Unbounded replay() keeps every emitted item for late subscribers.
     */
    override fun getPayments() : Completable {
        val observable = selfcareRetrofitService.getPayments(page)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(ErrorToEmptyFallback(this))
                .doOnNext(PaymentHistoryCallback(this))
                .replay()
        paymentsSubscription?.unsubscribe()
        paymentsSubscription = observable.connect()

        // Kept so that getPaymentsCompletable can hand the same running request to another caller
        // without starting another page.
        paymentsCompletable = observable.toCompletable()

        return paymentsCompletable!!
    }

    /**
     * Follows the same pattern as getSubscription, but returns the replaying stream itself, so a
     * late subscriber still receives the last Reserve.
     */
    override fun getExpenditure() : Observable<Reserve> {
        val observable = selfcareRetrofitService.getExpenditure()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(ExpenditureErrorAction(this))
                .doOnNext(ExpenditureSuccessAction(this))
                .replay(1)
        expenditureObservable = observable
        expenditureSubscription?.unsubscribe()
        expenditureSubscription = observable.connect()

        return expenditureObservable!!
    }

    /**
     * Returns null until getExpenditure has run, and again after clearExpenditure or refresh.
     */
    override fun getExpenditureObservable() : Observable<Reserve>? {
        return expenditureObservable
    }

    /**
     * Returns null until getPayments has run, and again after resetPayments or refresh.
     */
    override fun getPaymentsCompletable() : Completable? {
        return paymentsCompletable
    }

    /**
     * Cancels the payments request and rewinds paging to the first page before replayAndClear is
     * called on paymentHistoryState.
     */
    override fun resetPayments() {
        paymentsSubscription?.unsubscribe()
        paymentsSubscription = null
        paymentsCompletable = null
        page = 0
        paymentHistoryState.replayAndClear()
    }

    override fun clearExpenditure() {
        expenditureSubscription?.unsubscribe()
        expenditureSubscription = null
        expenditureObservable = null
    }
}
