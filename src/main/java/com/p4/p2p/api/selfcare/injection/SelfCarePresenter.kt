/*
 * Fetches payment prerequisites and account data through the self-care service and caches each
 * result in a replaying ConnectableObservable. A fetch builds the chain and connects it at once,
 * which starts the request, and keeps the Subscription. Later callers read the cached stream and
 * receive the last item. refresh drops both caches. The three lateinit properties must be set
 * before any fetch, or accessing them throws.
 */
package com.p4.p2p.api.selfcare.injection

import com.p4.p2p.account.data.EmailPresenter
import com.p4.p2p.api.account.Account
import com.p4.p2p.api.account.PaymentCard
import com.p4.p2p.api.onboarding.payment.PaymentSetup
import com.p4.p2p.api.selfcare.SelfCareRetrofitService
import com.p4.p2p.presenter.Refreshable
import com.p4.p2p.utils.HttpErrorMapper
import rx.Observable
import rx.Subscription
import rx.observables.ConnectableObservable
import rx.schedulers.Schedulers

abstract class SelfCarePresenter : Refreshable {

    /**
     * Null until fetchPrerequisites runs, and again after reload; replay(1) keeps the latest
     * PaymentSetup for late subscribers.
     */
    private var paymentPrerequisitesSubject: ConnectableObservable<PaymentSetup>? = null
    private var paymentPrerequisitesSubscription: Subscription? = null

    lateinit var selfcareRetrofitService: SelfCareRetrofitService

    internal lateinit var accountState: EmailPresenter

    lateinit var httpExceptionHandler: HttpErrorMapper

    /**
     * Clears only the prerequisites cache; the account cache is cleared by clearCache, and refresh
     * calls both.
     */
    fun reload() {
        paymentPrerequisitesSubscription?.unsubscribe()
        paymentPrerequisitesSubscription = null
        paymentPrerequisitesSubject = null
    }

    override fun refresh() {
        reload()
        clearCache()
    }

    /**
     * Returns the cached stream without starting a request; it is null if fetchPrerequisites has
     * not run since the last reload.
     */
    open fun getPrerequisites(): Observable<PaymentSetup>? {
        return paymentPrerequisitesSubject
    }

    open fun fetchPrerequisites(): Observable<PaymentSetup>? {
        paymentPrerequisitesSubject = selfcareRetrofitService.paymentPrerequisites().subscribeOn(Schedulers.io())
                .onErrorResumeNext(PaymentPrerequisitesRecovery<PaymentSetup, PaymentSetup>(this))
                .replay(1)
        // Cancels any earlier prerequisites request before connecting the new chain, so only the
        // latest stream stays connected.
        paymentPrerequisitesSubscription?.unsubscribe()
        paymentPrerequisitesSubscription = paymentPrerequisitesSubject!!.connect()
        return paymentPrerequisitesSubject
    }

    private var accountSubject: ConnectableObservable<PaymentCard>? = null
    private var accountSubscription: Subscription? = null

    /**
     * Despite its name, this starts a new request on every call, while fetchAccountStates only
     * returns the cached stream.
     */
    open fun getAccountStates() : Observable<PaymentCard>? {
        accountSubscription?.unsubscribe()
        // doOnNext sits upstream of onErrorResumeNext, so accountState is updated only for an
        // Account the service actually returned, not for items from the error mapper. flatMap then
        // reduces each item to its PaymentCard.
        accountSubject = selfcareRetrofitService.getAccount().subscribeOn(Schedulers.io())
                .doOnNext(AccountStateUpdater<Account>(this))
                .onErrorResumeNext(ErrorRecovery<Account, Account>(this))
                .flatMap(AccountEmailMapper)
                .replay(1)
        accountSubscription = accountSubject?.connect()

        return accountSubject

    }

    /**
     * Returns null until getAccountStates has run, and again after clearCache.
     */
    open fun fetchAccountStates(): Observable<PaymentCard>? {
        return accountSubject
    }

    fun clearCache() {
        accountSubscription?.unsubscribe()
        accountSubscription = null
        accountSubject = null
    }

}
